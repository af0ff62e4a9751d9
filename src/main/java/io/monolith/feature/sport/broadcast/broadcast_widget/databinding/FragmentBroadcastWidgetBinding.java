/*
 * Resolves fragment_broadcast_widget into a FrameLayout root that holds a second FrameLayout,
 * frame_container, and a BrandLoadingView. inflate creates the tree and delegates to bind, which
 * returns a binding only when both children are found. Callers can therefore use either field
 * without null checks.
 */
package io.monolith.feature.sport.broadcast.broadcast_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;
import brarono.app.core.view.progressbar.BrandLoadingView;

/**
 * Binding for fragment_broadcast_widget: the frame the broadcast web view is added to, under a
 * loading view.
 */
public final class FragmentBroadcastWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A separate FrameLayout found under the root by the frame_container ID, distinct from rootView
   * because the lookup searches the root's children rather than the root itself.
   */
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * A custom loading view from the app's core progressbar package, bound by the brand_loading_view
   * ID.
   */
  @NonNull
  public final BrandLoadingView brandLoadingView;

  private FragmentBroadcastWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContainer,
      @NonNull BrandLoadingView brandLoadingView) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.brandLoadingView = brandLoadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBroadcastWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBroadcastWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the new root rather than the parent, and bind needs that
    // root. The addView below attaches it when asked and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_broadcast_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentBroadcastWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Looks up frame_container and then brand_loading_view. If only the first is found, id stays
    // at brand_loading_view and the exception names it.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.brand_loading_view;
      BrandLoadingView brandLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (brandLoadingView == null) {
        break missingId;
      }

      return new FragmentBroadcastWidgetBinding((FrameLayout) rootView, frameContainer, brandLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
