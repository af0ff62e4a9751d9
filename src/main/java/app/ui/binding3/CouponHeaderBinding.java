/*
 * Wraps an already-inflated header view and exposes its two icons and two text views as fields.
 * bind looks up the four children in order, stops at the first absent ID and throws a
 * NullPointerException carrying that ID's resource name; only a ConstraintLayout root can be
 * wrapped.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;

/**
 * ViewBinding implementation for the coupon header.
 */
public final class CouponHeaderBinding implements ViewBinding {
  /**
   * There is no inflate here; this binding wraps the header view found by
   * CouponRaldaRioBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Found under ViewIds.headerTextView, the same ID RecyclerHeaderBinding uses for its title view.
   */
  @NonNull
  public final AppCompatTextView subtitleView;

  private CouponHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A missing child here also fails the outer CouponRaldaRioBinding.bind call.
   */
  @NonNull
  public static CouponHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it still holds the ID whose
    // view was missing.
    missingId: {
      id = ViewIds.leftIconView;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ViewIds.rightIconView;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = ViewIds.headerTitleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.headerTextView;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast fails with ClassCastException
      // if the header root is not a ConstraintLayout.
      return new CouponHeaderBinding((ConstraintLayout) rootView, leftIcon, rightIcon, titleView,
          subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
