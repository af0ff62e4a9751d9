/*
 * Wraps a FrameLayout that stacks a progress section over a content ConstraintLayout. bind finds
 * the progress child and wraps it with CouponTextBinding, then finds the content layout; the first
 * absent ID is reported by resource name in a NullPointerException.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.coupon.binding2.CouponTextBinding;
import res.ViewIds;

/**
 * ViewBinding implementation for a progress view over a content layout.
 */
public final class ProgressContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Built by CouponTextBinding.bind from the child with ID ViewIds.progressView.
   */
  @NonNull
  public final CouponTextBinding loadingBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  private ProgressContainerBinding(@NonNull FrameLayout rootView,
      @NonNull CouponTextBinding loadingBinding, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.loadingBinding = loadingBinding;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Anything CouponTextBinding.bind throws propagates unchanged, and this call comes before
      // the content lookup, so that lookup is then skipped.
      CouponTextBinding loadingBinding = CouponTextBinding.bind(progressView);

      id = ViewIds.contentLayoutView;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Requires a FrameLayout root, otherwise the cast throws ClassCastException.
      return new ProgressContainerBinding((FrameLayout) rootView, loadingBinding, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
