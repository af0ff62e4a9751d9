/*
 * Binds a FrameLayout-rooted layout that pairs a CircularProgressView with an ImageView. inflate
 * builds R.layout.progress_frame and gives the root to bind. bind finds the progress view and then
 * the image, and throws a NullPointerException naming the first missing ID.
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

public final class ProgressFrameBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final CircularProgressView progressView;

  @NonNull public final ImageView imageView;

  private ProgressFrameBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressView progressView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressFrameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.progress_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressFrameBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last ID tried, so a break reports exactly the view not found, such as
    // R.id.progress_image when only the image is absent.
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

      // The FrameLayout cast runs only after both lookups succeed.
      return new ProgressFrameBinding((FrameLayout) rootView, progressView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
