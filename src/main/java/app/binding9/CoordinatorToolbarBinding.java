/*
 * Binds a CoordinatorLayout root that contains a nested content layout and a toolbar. bind finds
 * the content view, wraps it in a RecyclerFrameBinding, then finds the toolbar. inflate builds the
 * layout from LayoutIds.dialogLayout before calling bind.
 */
package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.resources3.LayoutIds;
import app.res.resources3.WidgetIds;

import io.monolith.feature.toolbar.Toolbar;

public final class CoordinatorToolbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding whose root is the view found under WidgetIds.sheetId; it exposes that view's
   * own children.
   */
  @NonNull
  public final RecyclerFrameBinding content;

  @NonNull
  public final Toolbar toolbar;

  private CoordinatorToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerFrameBinding content, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatorToolbarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialogLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = WidgetIds.sheetId;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // RecyclerFrameBinding.bind throws on its own if the content view is not a FrameLayout or
      // lacks its recycler. That failure therefore surfaces before the toolbar is checked.
      RecyclerFrameBinding binding_content = RecyclerFrameBinding.bind(content);

      id = WidgetIds.cornerId;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups have succeeded.
      return new CoordinatorToolbarBinding((CoordinatorLayout) rootView, binding_content, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
