/*
 * View binding for a screen whose root is a CoordinatorLayout. inflate builds
 * ScreenLayoutIds.screenLayoutId and hands the root to bind. bind resolves the app bar, three
 * BannerView slots, the collapsing toolbar, the tab layout, the toolbar and the ViewPager2 by ids
 * from WidgetIds, and also wraps one included layout in a ListCardBinding. The lookups run in a
 * fixed order and stop at the first missing view, whose resource name goes into a
 * NullPointerException. A mismatched layout therefore fails at bind time rather than leaving a
 * null field.
 */
package binding.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.binding13.ListCardBinding;
import app.ids.widget.ScreenLayoutIds;
import app.ids.widget.WidgetIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import io.monolith.feature.banner.view.BannerView;
import io.monolith.feature.toolbar.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BannerView headerBanner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This field is not found by lookup: bind sets it to the root view itself, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final BannerView footerBanner;

  /**
   * Holds a nested binding rather than a view; the nested binding's own bind resolves the children
   * of the included layout.
   */
  @NonNull
  public final ListCardBinding contentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BannerView sideBanner;

  @NonNull
  public final ViewPager2 viewPager;

  private MainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BannerView headerBanner, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull BannerView footerBanner,
      @NonNull ListCardBinding contentLayout, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull BannerView sideBanner, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.headerBanner = headerBanner;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.footerBanner = footerBanner;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.sideBanner = sideBanner;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // As in other bindings, the layout is inflated without attaching so the parent still supplies
    // layout parameters, and it is added only when requested.
    View root = inflater.inflate(ScreenLayoutIds.screenLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = WidgetIds.positiveButtonId;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = WidgetIds.negativeButtonId;
      BannerView headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      id = WidgetIds.titleId;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root also serves as the coordinator. This cast and the one in the final constructor
      // call both need the root to be a CoordinatorLayout.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = WidgetIds.messageId;
      BannerView footerBanner = ViewBindings.findChildViewById(rootView, id);
      if (footerBanner == null) {
        break missingId;
      }

      id = WidgetIds.iconId;
      // Looked up as a plain View because it is only handed to ListCardBinding.bind, which
      // resolves its children.
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // This call runs before the remaining lookups. Any failure inside ListCardBinding.bind
      // therefore surfaces ahead of a missing tabLayout or any later view.
      ListCardBinding binding_contentLayout = ListCardBinding.bind(contentLayout);

      id = WidgetIds.progressId;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = WidgetIds.footerId;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = WidgetIds.listId;
      BannerView sideBanner = ViewBindings.findChildViewById(rootView, id);
      if (sideBanner == null) {
        break missingId;
      }

      id = WidgetIds.emptyViewId;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MainBinding((CoordinatorLayout) rootView, appBar, headerBanner, collapsingToolbar,
          coordinator, footerBanner, binding_contentLayout, tabLayout, toolbar, sideBanner,
          viewPager);
    }
    // getResourceName converts the id of the first missing view into its resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
