/*
 * Gives typed, direct access to the two views of the wallet video layout. The inflate overloads
 * build the tree and hand its root to bind, which builds the binding only after both lookups
 * succeed.
 */
package io.monolith.feature.wallet.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import brarono.app.R;
import io.monolith.utils.dotsindicator.InfiniteBannerDotsIndicator;

/**
 * Binding of the wallet's video instructions: the pager of video pages and the dots under it.
 */
public final class FragmentWalletVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found only; this class sets no adapter on it and does not link the dots indicator to the
   * pager.
   */
  @NonNull
  public final ViewPager2 vpVideos;

  @NonNull
  public final InfiniteBannerDotsIndicator dotsIndicator;

  private FragmentWalletVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 vpVideos,
      @NonNull InfiniteBannerDotsIndicator dotsIndicator) {
    this.rootView = rootView;
    this.vpVideos = vpVideos;
    this.dotsIndicator = dotsIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; a true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_wallet_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentWalletVideoBinding bind(@NonNull View rootView) {
    int id;
    // With vp_videos missing, the block exits at once, id stays R.id.vp_videos, and dots_indicator
    // is never looked up.
    missingId: {
      id = R.id.vp_videos;
      ViewPager2 vpVideos = ViewBindings.findChildViewById(rootView, id);
      if (vpVideos == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      InfiniteBannerDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentWalletVideoBinding((LinearLayout) rootView,
          vpVideos,
          dotsIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
