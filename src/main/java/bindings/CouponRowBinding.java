/*
 * Binds one outcome row of the coupon picture: the six views of p09_coupon_screenshot_row plus its
 * LinearLayout root. inflate creates the row without attaching it, optionally adds it to the
 * parent by hand, and passes the root to bind. bind looks up title, score, groupTitle,
 * outcomeTitle, statusContainer and ivStatus in that order. The first lookup that fails aborts the
 * binding with a NullPointerException that names the missing resource.
 */
package bindings;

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
 * Binding for p09_coupon_screenshot_row, one bet of the coupon picture: title, score, outcome group and outcome, and a status icon in its container.
 */
public final class CouponRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final TextView outcomeTitle;

  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Reached only from bind, after all six lookups have succeeded.
   */
  private CouponRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title,
      @NonNull TextView score,
      @NonNull TextView groupTitle,
      @NonNull TextView outcomeTitle,
      @NonNull FrameLayout statusContainer,
      @NonNull ImageView ivStatus) {
    this.rootView = rootView;
    this.title = title;
    this.score = score;
    this.groupTitle = groupTitle;
    this.outcomeTitle = outcomeTitle;
    this.statusContainer = statusContainer;
    this.ivStatus = ivStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true requires a non-null parent. The root is added after inflating so that bind
   * gets the row itself and not the parent.
   */
  @NonNull
  public static CouponRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.p09_coupon_screenshot_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static CouponRowBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after a break can report the one that failed.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.groupTitle;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.outcomeTitle;
      TextView outcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (outcomeTitle == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      FrameLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      // ivStatus is searched from the root and not from statusContainer, so the lookup finds it
      // wherever it sits under the row.
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // A row layout whose root is not a LinearLayout fails at this cast.
      return new CouponRowBinding((LinearLayout) rootView, title, score, groupTitle, outcomeTitle, statusContainer, ivStatus);
    }
    // Reached only by a break from the block above; id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
