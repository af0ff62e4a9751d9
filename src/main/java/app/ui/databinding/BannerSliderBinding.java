/*
 * View binding for the banner slider, whose views go directly into a parent supplied by the caller
 * instead of under a root of their own. inflate places the layout into parent and binds parent
 * itself, so getRoot returns that parent. bind requires four children by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import io.monolith.utils.dotsindicator.InfiniteBannerDotsIndicator;

import brarono.app.core.view.RatioFrameLayout;

public final class BannerSliderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final InfiniteBannerDotsIndicator dotsIndicator;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RatioFrameLayout ratioContainer;

  @NonNull
  public final ViewPager2 pager;

  private BannerSliderBinding(@NonNull View rootView,
      @NonNull InfiniteBannerDotsIndicator dotsIndicator, @NonNull ImageView imageView,
      @NonNull RatioFrameLayout ratioContainer, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.imageView = imageView;
    this.ratioContainer = ratioContainer;
    this.pager = pager;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because inflation must attach to parent; with no parent there would be
    // nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, which is why parent, and not a
    // separate root, is passed to bind.
    inflater.inflate(banners.Layouts.bannerSlider, parent);
    return BannerSliderBinding.bind(parent);
  }

  @NonNull
  public static BannerSliderBinding bind(@NonNull View rootView) {
    // Same labeled-block scheme as the other bindings: id keeps the last id tried, so the message
    // names the missing view.
    int id;
    missingId: {
      id = banners.Ids.dotsIndicator;
      InfiniteBannerDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = banners.Ids.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = banners.Ids.ratioContainer;
      RatioFrameLayout ratioContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratioContainer == null) {
        break missingId;
      }

      id = banners.Ids.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any ViewGroup that holds the four
      // children binds.
      return new BannerSliderBinding(rootView, dotsIndicator, imageView, ratioContainer, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
