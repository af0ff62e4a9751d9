/*
 * Binds item_prize_place to eight typed child views under a LinearLayout root. inflate builds the
 * view unattached, adds it to parent only when asked, and passes it to bind. bind looks up the
 * children by id in a fixed order and stops at the first one missing. The constructor is private,
 * so bind is the only way to get an instance, and every field is non-null once bind returns.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for item_prize_place, one prize of a tourney: the top icon, the place badge, the prize image, title, range and check mark.
 */
public final class PrizeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final FrameLayout placeLayout;

  @NonNull
  public final ImageView placeImage;

  @NonNull
  public final TextView placeText;

  @NonNull
  public final ImageView prizeImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView rangeText;

  @NonNull
  public final ImageView checkIcon;

  /**
   * Parameters follow the lookup order in bind. Swapping two views of one type, such as placeImage
   * and prizeImage, would compile but bind the wrong widgets.
   */
  private PrizeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView topIcon,
      @NonNull FrameLayout placeLayout,
      @NonNull ImageView placeImage,
      @NonNull TextView placeText,
      @NonNull ImageView prizeImage,
      @NonNull TextView titleView,
      @NonNull TextView rangeText,
      @NonNull ImageView checkIcon) {
    this.rootView = rootView;
    this.topIcon = topIcon;
    this.placeLayout = placeLayout;
    this.placeImage = placeImage;
    this.placeText = placeText;
    this.prizeImage = prizeImage;
    this.titleView = titleView;
    this.rangeText = rangeText;
    this.checkIcon = checkIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching the view, while the root still gets layout params
    // from parent when one is given.
    View root = inflater.inflate(R.layout.item_prize_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static PrizeItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a lookup returns null, the break leaves id at that view's
    // id, and getResourceName turns it into the name shown in the exception. For example, a layout
    // without range_text fails on the seventh lookup, after six views were found.
    int id;
    missingId: {
      id = R.id.top_icon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.place_layout;
      FrameLayout placeLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeLayout == null) {
        break missingId;
      }

      id = R.id.place_image;
      ImageView placeImage = ViewBindings.findChildViewById(rootView, id);
      if (placeImage == null) {
        break missingId;
      }

      id = R.id.place_text;
      TextView placeText = ViewBindings.findChildViewById(rootView, id);
      if (placeText == null) {
        break missingId;
      }

      id = R.id.prize_image;
      ImageView prizeImage = ViewBindings.findChildViewById(rootView, id);
      if (prizeImage == null) {
        break missingId;
      }

      // title_view is also read by CategoryItemBinding. Lookups stay within rootView, so the two
      // layouts resolve their own views.
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.range_text;
      TextView rangeText = ViewBindings.findChildViewById(rootView, id);
      if (rangeText == null) {
        break missingId;
      }

      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException, and only after all eight
      // lookups have succeeded.
      return new PrizeItemBinding((LinearLayout) rootView,
          topIcon,
          placeLayout,
          placeImage,
          placeText,
          prizeImage,
          titleView,
          rangeText,
          checkIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
