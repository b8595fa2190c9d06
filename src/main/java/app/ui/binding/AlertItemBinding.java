/*
 * Holds one alert row's views: the card root, the inner item layout, and text views for date and
 * time, device name and subject. The constructor only stores what it is given and looks nothing
 * up.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class AlertItemBinding {
  public final CardView root;

  public final RelativeLayout itemLayout;

  public final TextView datetimeView;

  public final TextView deviceView;

  public final TextView subjectView;

  public AlertItemBinding(CardView root, RelativeLayout itemLayout, TextView datetimeView,
      TextView deviceView, TextView subjectView) {
    this.root = root;
    this.itemLayout = itemLayout;
    this.datetimeView = datetimeView;
    this.deviceView = deviceView;
    this.subjectView = subjectView;
  }
}
