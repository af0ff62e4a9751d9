/*
 * Holds direct references to the views of the coupon fragment layout, so callers need no repeated
 * lookups. inflate builds the layout from LayoutIds.couponFragment and passes its root to bind,
 * and bind can also wrap a root that was inflated elsewhere. bind looks up the children by ID in a
 * fixed order and wraps the info child in an ImageTextBinding. It builds the instance only when
 * every lookup succeeds; otherwise the first absent ID is reported by resource name in a
 * NullPointerException.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

/**
 * ViewBinding implementation for the layout LayoutIds.couponFragment.
 */
public final class CouponFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView topFragment;

  @NonNull
  public final FragmentContainerView bottomFragment;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Built from the view with ID ViewIds.infoView, so its icon and label are reached through this
   * nested binding rather than as fields here.
   */
  @NonNull
  public final ImageTextBinding infoBinding;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout container;

  private CouponFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView topFragment,
      @NonNull FragmentContainerView bottomFragment, @NonNull AppCompatImageView imageView,
      @NonNull ImageTextBinding infoBinding, @NonNull View divider,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.topFragment = topFragment;
    this.bottomFragment = bottomFragment;
    this.imageView = imageView;
    this.infoBinding = infoBinding;
    this.divider = divider;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters; the view
    // is added below only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.couponFragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming exactly the
    // absent view, e.g. a missing divider leaves ViewIds.fragmentDividerView.
    missingId: {
      id = ViewIds.topFragment;
      FragmentContainerView topFragment = ViewBindings.findChildViewById(rootView, id);
      if (topFragment == null) {
        break missingId;
      }

      id = ViewIds.bottomFragment;
      FragmentContainerView bottomFragment = ViewBindings.findChildViewById(rootView, id);
      if (bottomFragment == null) {
        break missingId;
      }

      id = ViewIds.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.infoView;
      View infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // Runs before the divider lookup, so a missing child inside infoView throws from
      // ImageTextBinding.bind even when the divider is also absent.
      ImageTextBinding infoBinding = ImageTextBinding.bind(infoView);

      id = ViewIds.fragmentDividerView;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.containerView;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException after all lookups have passed.
      return new CouponFragmentBinding((ConstraintLayout) rootView, topFragment, bottomFragment,
          imageView, infoBinding, divider, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
