/*
 * Gives dialog code typed access to the referral banners dialog's close button, size spinner and
 * banner list after one lookup pass. Either inflate overload builds the layout and passes its root
 * to bind. bind also accepts a root inflated elsewhere and returns only when all three views
 * exist.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for dialog_referral_banners: the close button, the banner size choice and the banners.
 */
public final class DialogReferralBannersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Declared as a Spinner, so the view under spinner_sizes must be one; any other type throws
   * ClassCastException in bind.
   */
  @NonNull
  public final Spinner spinnerSizes;

  @NonNull
  public final RecyclerView rvBanners;

  private DialogReferralBannersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose,
      @NonNull Spinner spinnerSizes,
      @NonNull RecyclerView rvBanners) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.spinnerSizes = spinnerSizes;
    this.rvBanners = rvBanners;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReferralBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReferralBannersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here. The real attach is the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_referral_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static DialogReferralBannersBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the lines after the block, where id still names the view that
    // failed.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.spinner_sizes;
      Spinner spinnerSizes = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSizes == null) {
        break missingId;
      }

      id = R.id.rv_banners;
      RecyclerView rvBanners = ViewBindings.findChildViewById(rootView, id);
      if (rvBanners == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root must be a LinearLayout for the
      // cast to succeed.
      return new DialogReferralBannersBinding((LinearLayout) rootView,
          btnClose,
          spinnerSizes,
          rvBanners);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
