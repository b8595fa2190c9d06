/*
 * Binds a view whose root must be a LinearLayout to its single car-type ImageView. bind looks up
 * the icon and either returns the binding or throws a NullPointerException naming the missing ID.
 * The root is cast but not kept, so only the icon is stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vyrcloud.ayztracker.R;

public final class ItemTypeCarBinding {
  public final ImageView carTypeIcon;

  public ItemTypeCarBinding(LinearLayout rootView, ImageView carTypeIcon) {
    this.carTypeIcon = carTypeIcon;
  }

  public static ItemTypeCarBinding bind(View rootView) {
    // Leaving the labeled block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_item_type_car;
      ImageView carTypeIcon = rootView.findViewById(id);
      if (carTypeIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemTypeCarBinding((LinearLayout) rootView, carTypeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
