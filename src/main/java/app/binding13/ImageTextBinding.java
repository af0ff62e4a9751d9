/*
 * Binds a LinearLayout-rooted layout holding a ShapeableImageView and two TextViews for title and
 * subtitle. inflate builds R.layout.image_text and passes the root to bind. bind looks up the
 * image, title and subtitle in that order and either returns a binding holding all three or throws
 * naming the first missing ID.
 */
package app.binding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import brarono.app.R;

public final class ImageTextBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Found under R.id.shapeable_image; the field names differ from the layout IDs, and titleView,
   * for instance, comes from R.id.item_title.
   */
  @NonNull public final ShapeableImageView image;

  @NonNull public final TextView titleView;

  @NonNull public final TextView subtitleView;

  private ImageTextBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView image,
      @NonNull TextView titleView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.image = image;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id left at that view's ID; if the image and title exist but
    // item_subtitle does not, the message names item_subtitle.
    missingId: {
      id = R.id.shapeable_image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.item_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The LinearLayout cast follows the lookups, so it is reached only once all three children
      // are found.
      return new ImageTextBinding((LinearLayout) rootView, image, titleView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
