/*
 * Binds progress overlay views that are inflated straight into a caller's parent, so parent serves
 * as the binding root. bind then finds a CircularProgressView, an ImageView and a FrameLayout by
 * ID within that root, in that order, and throws naming the first one missing. The root is kept as
 * a plain View and is never cast.
 */
package app.binding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.CircularProgressView;
import brarono.app.R;

public final class ProgressOverlayBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view bind received; since it is never cast, any view
   * type works.
   */
  @NonNull private final View rootView;

  @NonNull public final CircularProgressView progressView;

  @NonNull public final ImageView imageView;

  @NonNull public final FrameLayout frame;

  private ProgressOverlayBinding(@NonNull View rootView, @NonNull CircularProgressView progressView,
      @NonNull ImageView imageView, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.imageView = imageView;
    this.frame = frame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Attaching during inflate puts the new views under parent, which is why parent, not the
    // returned view, is bound.
    inflater.inflate(R.layout.progress_overlay, parent);
    return bind(parent);
  }

  @NonNull
  public static ProgressOverlayBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the ID just sought; if the root holds the progress view and the image
    // but no R.id.frame, the message names frame.
    missingId: {
      id = R.id.progress_view;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.progress_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      return new ProgressOverlayBinding(rootView, progressView, imageView, frame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
