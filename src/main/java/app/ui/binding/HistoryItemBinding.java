/*
 * Holds one history row's views: the card root, the inner layout, and text views for address,
 * battery, date and time, speed and status. The constructor only stores what it is given and looks
 * nothing up.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class HistoryItemBinding {
  public final CardView root;

  public final RelativeLayout itemLayout;

  public final TextView addressView;

  public final TextView batteryView;

  public final TextView datetimeView;

  public final TextView speedView;

  public final TextView statusView;

  public HistoryItemBinding(CardView root, RelativeLayout itemLayout, TextView addressView,
      TextView batteryView, TextView datetimeView, TextView speedView, TextView statusView) {
    this.root = root;
    this.itemLayout = itemLayout;
    this.addressView = addressView;
    this.batteryView = batteryView;
    this.datetimeView = datetimeView;
    this.speedView = speedView;
    this.statusView = statusView;
  }
}
