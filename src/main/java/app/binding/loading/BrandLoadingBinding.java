/*
 * Binds a card-rooted loading layout that exposes a BrandLoadingView and a frame container.
 * inflate creates the tree and defers to bind. bind resolves the loading view first and the
 * container second, and throws a NullPointerException naming the first ID it cannot find.
 */
package app.binding.loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.progressbar.BrandLoadingView;

import app.res.group2.LayoutIdsGroup2;
import app.res.group2.ViewIdsGroup2;

public final class BrandLoadingBinding implements ViewBinding {

  /**
   * Exposed only through getRoot, typed as CardView.
   */
  @NonNull private final CardView rootView;

  @NonNull public final BrandLoadingView brandLoadingView;

  @NonNull public final FrameLayout frameContainer;

  private BrandLoadingBinding(@NonNull CardView rootView,
      @NonNull BrandLoadingView brandLoadingView, @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.brandLoadingView = brandLoadingView;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandLoadingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the parent's layout parameters and returns the card root itself.
    // Attaching is done afterwards by addView.
    View root = inflater.inflate(LayoutIdsGroup2.layoutId1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdsGroup2.viewId1;
      BrandLoadingView brandLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (brandLoadingView == null) {
        break missingId;
      }

      // Reached only when the loading view exists. If both views are missing, the error names
      // viewId1, because the search stops at the first failure.
      id = ViewIdsGroup2.viewId2;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a CardView. Any other type throws
      // ClassCastException here.
      return new BrandLoadingBinding((CardView) rootView, brandLoadingView, frameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
