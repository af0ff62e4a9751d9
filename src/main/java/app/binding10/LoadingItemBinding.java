/*
 * Holds typed references to the views of a loading item layout: a frame, the root card itself, a
 * loading view and an included row wrapped in its own binding. inflate builds the layout and
 * passes its root to bind, which checks each child in order and throws, naming the first missing
 * id. Otherwise it builds a binding in which cardView and getRoot() are the same view.
 */
package app.binding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.progressbar.BrandLoadingView;

import app.res.ElementIds;
import app.res.ScreenLayouts;

public final class LoadingItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * This field is not looked up. bind sets it to the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final BrandLoadingView loadingView;

  @NonNull
  public final ActionRowBinding includedLayout;

  private LoadingItemBinding(@NonNull CardView rootView, @NonNull FrameLayout contentFrame,
      @NonNull CardView cardView, @NonNull BrandLoadingView loadingView,
      @NonNull ActionRowBinding includedLayout) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.cardView = cardView;
    this.loadingView = loadingView;
    this.includedLayout = includedLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ScreenLayouts.layout_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The container_layout id must refer to a FrameLayout here. A view of another class under
      // that id throws ClassCastException.
      id = ElementIds.container_layout;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // This cast runs only after container_layout has been found, so a non-CardView root that
      // also lacks that child reports the missing id instead.
      CardView cardView = (CardView) rootView;

      id = ElementIds.loading_view;
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ElementIds.included_layout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // The nested bind checks the included row's own children. A failure there surfaces as that
      // binding's own exception.
      ActionRowBinding binding_includedLayout = ActionRowBinding.bind(includedLayout);

      // Reached only when every lookup has succeeded. The root is passed twice: once as rootView
      // and once as cardView.
      return new LoadingItemBinding((CardView) rootView, contentFrame, cardView, loadingView,
          binding_includedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
