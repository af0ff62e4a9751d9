/*
 * Binds a coordinator-layout screen with an app bar, a RecyclerView, a toolbar and a ViewPager2.
 * inflate builds the tree from PagerLayouts.coordinatorPager and calls bind. bind resolves the
 * four children in the order appBar, recycler, toolbar, pager. It throws a NullPointerException
 * naming the first ID it cannot find, so a returned binding holds all four views.
 */
package app.binding.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import io.monolith.feature.toolbar.Toolbar;
import pagerres.PagerIds;
import pagerres.PagerLayouts;

public final class CoordinatorPagerBinding implements ViewBinding {

  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final AppBarLayout appBar;

  @NonNull public final RecyclerView recycler;

  /**
   * The type is the imported feature Toolbar class, not android.widget.Toolbar. The layout element
   * must be that class or a subclass for the lookup's cast to succeed.
   */
  @NonNull public final Toolbar toolbar;

  @NonNull public final ViewPager2 pager;

  private CoordinatorPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView recycler, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatorPagerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag returns the coordinator root itself and keeps the parent's layout parameters.
    // Attaching happens separately when requested.
    View root = inflater.inflate(PagerLayouts.coordinatorPager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = PagerIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // This binding finds its list by PagerIds.recycler, while RecyclerTextBinding uses
      // PagerIds.listRecycler. Each layout must carry the ID its binding expects.
      id = PagerIds.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = PagerIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = PagerIds.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast assumes the layout's root element is
      // a CoordinatorLayout.
      return new CoordinatorPagerBinding((CoordinatorLayout) rootView, appBar, recycler, toolbar,
          pager);
    }
    // Converts the last ID tried into its resource name. If the toolbar is missing, for instance,
    // the message names PagerIds.toolbar's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
