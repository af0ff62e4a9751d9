/*
 * Binds an image-in-a-frame layout, exposing the frame and the image view inside it. inflate
 * attaches the layout's views to a parent and then binds that parent, while bind can be called on
 * any view that already holds both children. bind resolves the frame first and then the image,
 * throwing with the resource name of the first missing ID.
 */
package app.binding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.Id;
import res.Layout;

public final class ImageFrameBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView image;

  private ImageFrameBinding(@NonNull View rootView, @NonNull FrameLayout frame,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with its parameter name, since @NonNull gives no runtime check.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With parent as root the inflated views are attached to it, so getRoot later returns parent.
    inflater.inflate(Layout.imageFrame, parent);
    return bind(parent);
  }

  @NonNull
  public static ImageFrameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The frame is checked first, so if both views are absent the error names only the frame.
      id = Id.frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = Id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ImageFrameBinding(rootView, frame, image);
    }
    // getResourceName converts the integer ID still held in id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
