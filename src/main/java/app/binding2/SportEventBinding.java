/*
 * Binds the sportEvent screen layout under a CoordinatorLayout root. inflate inflates it without
 * attaching, optionally adds the root to parent, and passes it to bind. bind looks up eighteen
 * child views by id, among them an app bar with a collapsing toolbar, two TabLayouts, two
 * ViewPager2 pagers, header images, loading and empty views, a FabCoupon and a
 * BottomSheetOneClick. It also stores the root a second time as coordinator. The first id that is
 * not found ends binding with a NullPointerException naming that id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import io.monolith.feature.sport.coupon.fab.presentation.FabCoupon;
import io.monolith.feature.sport.oneclick.presentation.BottomSheetOneClick;
import io.monolith.feature.toolbar.Toolbar;
import res.R;
import brarono.app.core.view.EmptyView;
import brarono.app.core.view.progressbar.BrandLoadingView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportEventBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Found under R.id.headerImageFirst.
   */
  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageLogo;

  /**
   * Found under R.id.headerImageSecond.
   */
  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final BottomSheetOneClick oneClickSheet;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The same object as rootView; it comes from casting the root, not from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FabCoupon couponFab;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final BrandLoadingView loadingView;

  @NonNull
  public final ViewPager2 secondViewPager;

  @NonNull
  public final TabLayout secondTabLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Positional parameters include several of the same type: two ViewPager2, two TabLayout, three
   * AppCompatImageView and two CoordinatorLayout. A swapped argument compiles yet binds the wrong
   * view, so the call in bind must follow this order.
   */
  private SportEventBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView imageFirst, @NonNull AppCompatImageView imageLogo,
      @NonNull AppCompatImageView imageSecond, @NonNull BottomSheetOneClick oneClickSheet,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull FabCoupon couponFab, @NonNull FrameLayout container, @NonNull EmptyView emptyView,
      @NonNull LinearLayout footerLayout, @NonNull BrandLoadingView loadingView,
      @NonNull ViewPager2 secondViewPager, @NonNull TabLayout secondTabLayout,
      @NonNull AppCompatTextView subtitleText, @NonNull TextView titleText,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imageFirst = imageFirst;
    this.imageLogo = imageLogo;
    this.imageSecond = imageSecond;
    this.oneClickSheet = oneClickSheet;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.couponFab = couponFab;
    this.container = container;
    this.emptyView = emptyView;
    this.footerLayout = footerLayout;
    this.loadingView = loadingView;
    this.secondViewPager = secondViewPager;
    this.secondTabLayout = secondTabLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportEventBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root parent's layout params, while attachToRoot false returns the
    // root itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sportEvent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportEventBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names the failed one, and the
    // lookup order decides which id is reported. For example, with appBar and toolbar both absent,
    // only R.id.appBar appears.
    missingId: {
      id = R.id.imageLogo;
      AppCompatImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.oneClickSheet;
      BottomSheetOneClick oneClickSheet = ViewBindings.findChildViewById(rootView, id);
      if (oneClickSheet == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root is cast partway through the sequence. A root that is not a CoordinatorLayout
      // throws ClassCastException here once the first four lookups succeed, before emptyView is
      // searched. A missing imageLogo, appBar, oneClickSheet or collapsingToolbar is therefore
      // reported first.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.couponFab;
      FabCoupon couponFab = ViewBindings.findChildViewById(rootView, id);
      if (couponFab == null) {
        break missingId;
      }

      // The header images use ids prefixed with header, while their fields drop the prefix.
      id = R.id.headerImageFirst;
      AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.headerImageSecond;
      AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loadingView;
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.secondTabLayout;
      TabLayout secondTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondTabLayout == null) {
        break missingId;
      }

      // The two tab layouts, and further down the two pagers, share a type, so each must be read
      // with its own id. Swapping R.id.tabLayout and R.id.secondTabLayout would still compile.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This Toolbar is the io.monolith type imported above, not the platform or AndroidX toolbar,
      // so the view found under R.id.toolbar must be of that class.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.secondViewPager;
      ViewPager2 secondViewPager = ViewBindings.findChildViewById(rootView, id);
      if (secondViewPager == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // coordinator and the first argument are the same view. Arguments follow the constructor's
      // order, not the lookup order, so imageLogo, found first, is passed fourth.
      return new SportEventBinding((CoordinatorLayout) rootView, appBar, imageFirst, imageLogo,
          imageSecond, oneClickSheet, collapsingToolbar, coordinator, couponFab, container,
          emptyView, footerLayout, loadingView, secondViewPager, secondTabLayout, subtitleText,
          titleText, toolbar, viewPager, tabLayout);
    }
    // Reached only through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
