/*
 * Holds typed references to the views of a list layout: an included header wrapped in its own
 * binding, a container, a loading view, a RecyclerView and a divider. inflate builds the layout
 * and passes its root to bind, which looks up each child in turn, stops at the first one that is
 * missing and reports it by resource name. Otherwise it returns a binding whose fields are all
 * set.
 */
package app.binding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.progressbar.BrandLoadingView;

import app.res.ElementIds;
import app.res.ScreenLayouts;

public final class ListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A nested binding over the included view whose id is item_binding, not header_binding.
   */
  @NonNull
  public final IconLabelBinding headerBinding;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final BrandLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  private ListBinding(@NonNull CardView rootView, @NonNull IconLabelBinding headerBinding,
      @NonNull ConstraintLayout containerLayout, @NonNull BrandLoadingView loadingView,
      @NonNull RecyclerView recyclerView, @NonNull View divider) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.containerLayout = containerLayout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching, and parent is added to only when attachToParent is
    // true. parent must then be non-null.
    View root = inflater.inflate(ScreenLayouts.layout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path, with id still holding the lookup that
    // failed. For example, if list_recycler_view is absent, the message names list_recycler_view.
    missingId: {
      id = ElementIds.item_binding;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The nested bind runs here, so a view missing inside the included header fails before the
      // container, loading and list lookups.
      IconLabelBinding binding_headerBinding = IconLabelBinding.bind(headerBinding);

      id = ElementIds.container_layout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = ElementIds.loading_view;
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ElementIds.list_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The divider field is filled from the second_divider id.
      id = ElementIds.second_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all five lookups have succeeded.
      return new ListBinding((CardView) rootView, binding_headerBinding, containerLayout,
          loadingView, recyclerView, divider);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
