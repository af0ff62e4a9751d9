/*
 * Holds typed references to the banner preview's views after a single lookup pass, so dialog code
 * can reach the image, spinner, size text and buttons directly. Both inflate overloads build the
 * layout and finish in bind. bind also serves a root inflated elsewhere and throws if any of the
 * six views is absent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;
import brarono.app.core.view.RatioFrameLayout;

/**
 * Binding for dialog_banner_preview: the banner image in a frame of its ratio with its loading spinner, its size and the close and select buttons.
 */
public final class DialogBannerPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RatioFrameLayout ratioView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final AppCompatButton btnSelect;

  /**
   * Private, so only bind calls it. btnClose and ivImage are both ImageView, so swapping them in
   * the call below would still compile; keep the order aligned with the fields.
   */
  private DialogBannerPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose,
      @NonNull RatioFrameLayout ratioView,
      @NonNull ImageView ivImage,
      @NonNull ProgressBar pbLoading,
      @NonNull TextView tvSize,
      @NonNull AppCompatButton btnSelect) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ratioView = ratioView;
    this.ivImage = ivImage;
    this.pbLoading = pbLoading;
    this.tvSize = tvSize;
    this.btnSelect = btnSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBannerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's layout_ attributes yield no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBannerPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here. The addView below does that, and only when asked, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_banner_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static DialogBannerPreviewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming that view, which skips the constructor call.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ratio_view;
      // Looked up under its own class, so a view of another type under this id throws
      // ClassCastException on assignment rather than the missing-view error.
      RatioFrameLayout ratioView = ViewBindings.findChildViewById(rootView, id);
      if (ratioView == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.btn_select;
      AppCompatButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogBannerPreviewBinding((LinearLayout) rootView,
          btnClose,
          ratioView,
          ivImage,
          pbLoading,
          tvSize,
          btnSelect);
    }
    // id is the lookup that failed, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
