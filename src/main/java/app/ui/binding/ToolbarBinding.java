/*
 * Binds the toolbar layout, rooted at an AppBarLayout, to its exit area, search area, search view
 * and title. bind looks up the four views in a fixed order and stops at the first one missing,
 * throwing a NullPointerException with that view's resource name. Only the exit layout, search
 * layout and title are kept. The SimpleSearchView is checked for presence but not stored, and the
 * root is cast but discarded.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.vyrcloud.ayztracker.R;

public final class ToolbarBinding {
  public final RelativeLayout exitLayout;

  public final RelativeLayout searchLayout;

  public final TextView titleView;

  public ToolbarBinding(AppBarLayout rootView, RelativeLayout exitLayout,
      RelativeLayout searchLayout, SimpleSearchView searchView,
      TextView titleView) {
    this.exitLayout = exitLayout;
    this.searchLayout = searchLayout;
    this.titleView = titleView;
  }

  public static ToolbarBinding bind(View rootView) {
    // Leaving the labeled block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_toolbar_fragment_layout_exit;
      RelativeLayout exitLayout = rootView.findViewById(id);
      if (exitLayout == null) {
        break missingId;
      }

      id = R.id.rl_toolbar_fragment_layout_search;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // The search view must exist even though the constructor discards it, so a layout without it
      // fails here rather than binding.
      id = R.id.ssv_toolbar_fragment_layout;
      SimpleSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_fragment_layout_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be an AppBarLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new ToolbarBinding((AppBarLayout) rootView, exitLayout, searchLayout, searchView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
