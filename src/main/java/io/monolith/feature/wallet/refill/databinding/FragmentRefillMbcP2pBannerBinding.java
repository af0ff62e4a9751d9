/*
 * Gives typed, direct access to the views of the MBC P2P refill banner layout, whose root is a
 * FrameLayout. The inflate overloads build the tree and defer to bind. bind finds the four child
 * views in order and builds the binding only when all are present.
 */
package io.monolith.feature.wallet.refill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;
import io.monolith.feature.wallet.refill.view.P2pTimerView;

/**
 * Binding of the MBC P2P refill banner: its content row with the title and the timer, and the progress.
 */
public final class FragmentRefillMbcP2pBannerBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as FrameLayout, and bind requires the root to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout vgContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as the app's own P2pTimerView, so bind fails with ClassCastException if the
   * timer_view id in the layout belongs to a view of another class.
   */
  @NonNull
  public final P2pTimerView timerView;

  @NonNull
  public final ProgressBar pbLoading;

  private FragmentRefillMbcP2pBannerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout vgContent,
      @NonNull TextView tvTitle,
      @NonNull P2pTimerView timerView,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.vgContent = vgContent;
    this.tvTitle = tvTitle;
    this.timerView = timerView;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillMbcP2pBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefillMbcP2pBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the returned view the banner root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_refill_mbc_p2p_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentRefillMbcP2pBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a break jumps past the constructor to the code below, which
    // names whatever id was set last. For example, it reports tv_title whenever vg_content is
    // found and tv_title is not.
    missingId: {
      id = R.id.vg_content;
      LinearLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.timer_view;
      P2pTimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException.
      return new FragmentRefillMbcP2pBannerBinding((FrameLayout) rootView,
          vgContent,
          tvTitle,
          timerView,
          pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
