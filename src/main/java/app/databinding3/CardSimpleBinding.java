/*
 * Exposes the children of a CardView-rooted layout as typed fields: an image, two text views and a
 * divider. inflate creates the layout from PrimaryLayoutIds.cardSimple and delegates to bind. bind
 * looks up each child in order and throws naming the first absent id, so a returned binding has
 * every field set.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.primary3.PrimaryLayoutIds;
import app.ids.primary3.PrimaryViewIds;

public final class CardSimpleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same instance as the private root, which getRoot returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final View dividerView;

  private CardSimpleBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView subtitleView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the card rather than parent. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(PrimaryLayoutIds.cardSimple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSimpleBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    missingId: {
      // Casting first means a non-CardView root throws ClassCastException before any child is
      // checked.
      CardView cardView = (CardView) rootView;
      id = PrimaryViewIds.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = PrimaryViewIds.titleText;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = PrimaryViewIds.subtitleText;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = PrimaryViewIds.separator;
      // Declared as a plain View, so any view class under the separator id passes; only an absent
      // view fails.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new CardSimpleBinding((CardView) rootView, cardView, imageView, titleView, subtitleView,
          dividerView);
    }
    // With a layout missing only the title, id holds titleText here: the image lookup succeeded,
    // and the title check broke out before subtitleText was ever assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
