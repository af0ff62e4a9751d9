/*
 * Wraps the inflated fragment_promotions layout and holds typed references to its toolbar, banner,
 * tab strip and pager, so callers do not repeat findViewById calls. Callers either inflate, which
 * builds the view tree and hands it to bind, or call bind on a tree they already hold. bind
 * resolves each view and passes them to the private constructor, so a binding only exists once all
 * four views have been found.
 */
package io.monolith.feature.promotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import brarono.app.R;
import com.google.android.material.tabs.TabLayout;
import io.monolith.feature.banner.view.BannerView;

/**
 * Binding for fragment_promotions: toolbar, banners, the place tabs and their pages.
 */
public final class FragmentPromotionsBinding implements ViewBinding {
  /**
   * Root of the layout, taken from the view bind receives. bind casts it to LinearLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 vpPages;

  private FragmentPromotionsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull BannerView bannerView,
      @NonNull TabLayout tabs,
      @NonNull ViewPager2 vpPages) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.bannerView = bannerView;
    this.tabs = tabs;
    this.vpPages = vpPages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the inflater has no parent to build layout params for
    // the root, and layout_ attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false because inflate with attach true returns the parent rather than the new
    // root, and bind needs the root. The addView below does the attaching instead, and with
    // attachToParent true it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentPromotionsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path after it, and id
    // is set before each lookup so it always names the one that failed. For example, if toolbar is
    // found but banner_view is not, tabs and vp_pages are never searched and the exception names
    // banner_view.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp_pages;
      ViewPager2 vpPages = ViewBindings.findChildViewById(rootView, id);
      if (vpPages == null) {
        break missingId;
      }

      return new FragmentPromotionsBinding((LinearLayout) rootView,
          toolbar,
          bannerView,
          tabs,
          vpPages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
