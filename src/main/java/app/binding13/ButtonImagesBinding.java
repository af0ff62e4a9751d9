/*
 * Binds a layout holding a Button, two image views and a text label to typed fields. inflate
 * builds the view tree from R.layout.button_images and passes its root to bind. bind looks each
 * child up by ID in a fixed order and either returns a binding holding all four or throws a
 * NullPointerException naming the first ID it could not find.
 */
package app.binding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

public final class ButtonImagesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final Button button;

  @NonNull public final AppCompatImageView image;

  @NonNull public final AppCompatImageView secondaryImage;

  @NonNull public final TextView label;

  private ButtonImagesBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView secondaryImage,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.secondaryImage = secondaryImage;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonImagesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, yet parent still supplies the layout params; attaching
    // happens only through the addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.button_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonImagesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was seeking, so
    // the error below names exactly that view; if button and image are found but secondary_image
    // is not, id is R.id.secondary_image.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.secondary_image;
      AppCompatImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ButtonImagesBinding((ConstraintLayout) rootView, button, image, secondaryImage,
          label);
    }
    // getResourceName turns the integer ID back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
