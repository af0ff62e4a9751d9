/*
 * View binding for the image overlay layout: a RatioFrameLayout root that holds one required image
 * child. The root is returned by getRoot and also exposed as container. bind throws a
 * NullPointerException naming the id when the image is absent.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.RatioFrameLayout;

public final class ImageOverlayBinding implements ViewBinding {
  @NonNull
  private final RatioFrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RatioFrameLayout container;

  private ImageOverlayBinding(@NonNull RatioFrameLayout rootView, @NonNull ImageView imageView,
      @NonNull RatioFrameLayout container) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.container = container;
  }

  @NonNull
  @Override
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageOverlayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; the view is added by hand when
    // attachToParent is true.
    View root = inflater.inflate(banners.Layouts.imageOverlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ImageOverlayBinding.bind(root);
  }

  @NonNull
  public static ImageOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The child is found under the iconView id and stored in the imageView field.
      id = banners.Ids.iconView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Cast without a check, so a root of another type throws ClassCastException here.
      RatioFrameLayout container = (RatioFrameLayout) rootView;

      return new ImageOverlayBinding((RatioFrameLayout) rootView, imageView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
