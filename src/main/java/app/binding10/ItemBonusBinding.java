/*
 * Turns an active bonus row into its seven views under a LinearLayout root, including the custom
 * BonusProgressView inside the rolling container. bind searches for the views one by one in a
 * labeled block and builds the binding only when every search succeeds; the constructor just
 * stores them. Both inflate overloads end in bind, so missing views are reported the same way
 * whether the row is inflated or an existing view is bound.
 */
package app.binding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;
import brarono.app.core.view.BonusProgressView;

/**
 * Binding for item_bonus, one active bonus: title, info and cancel buttons, the rolling progress, time left and balance.
 */
public final class ItemBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final FrameLayout rollingContainer;

  @NonNull
  public final BonusProgressView progressBonus;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvBalance;

  private ItemBonusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull ImageView btnInfo,
      @NonNull AppCompatButton btnCancel,
      @NonNull FrameLayout rollingContainer,
      @NonNull BonusProgressView progressBonus,
      @NonNull TextView tvTimeLeft,
      @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.btnInfo = btnInfo;
    this.btnCancel = btnCancel;
    this.rollingContainer = rollingContainer;
    this.progressBonus = progressBonus;
    this.tvTimeLeft = tvTimeLeft;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row gets no layout params from a list until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is attached by addView rather than by the inflater, so the returned view is always
    // the row root. attachToParent true needs a non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.item_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static ItemBonusBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the first
    // missing view. With tv_title and btn_info present but btn_cancel absent, the message names
    // btn_cancel and the four later IDs are never searched.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rolling_container;
      FrameLayout rollingContainer = ViewBindings.findChildViewById(rootView, id);
      if (rollingContainer == null) {
        break missingId;
      }

      id = R.id.progress_bonus;
      // The view under this ID must be a BonusProgressView. The generic result is cast at this
      // assignment, so another class throws ClassCastException rather than taking the missing-view
      // path.
      BonusProgressView progressBonus = ViewBindings.findChildViewById(rootView, id);
      if (progressBonus == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      return new ItemBonusBinding((LinearLayout) rootView,
          tvTitle,
          btnInfo,
          btnCancel,
          rollingContainer,
          progressBonus,
          tvTimeLeft,
          tvBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
