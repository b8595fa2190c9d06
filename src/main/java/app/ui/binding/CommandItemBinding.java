/*
 * Holds one command row's views: the card root, the inner layout and the description text view,
 * stored as given.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CommandItemBinding {
  public final CardView root;

  public final RelativeLayout itemLayout;

  public final TextView descriptionView;

  public CommandItemBinding(CardView root, RelativeLayout itemLayout, TextView descriptionView) {
    this.root = root;
    this.itemLayout = itemLayout;
    this.descriptionView = descriptionView;
  }
}
