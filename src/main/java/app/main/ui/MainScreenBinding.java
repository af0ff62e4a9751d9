/*
 * Binds the main screen layout, whose root is a CoordinatorLayout, to typed fields: an app bar
 * with a collapsing toolbar, two BannerView instances, tabs, a toolbar, a ViewPager2 and an
 * included sub-layout wrapped in its own ListCardBinding. bind looks the views up in a fixed order
 * and builds the object only once all are found. The first missing view stops the chain, and its
 * resource name goes into a NullPointerException. inflate creates the tree from ExtraIds.rootId
 * without attaching it, optionally adds it to the parent, and hands it to bind.
 */
package app.main.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.binding13.ListCardBinding;
import app.res.viewids.ExtraIds;
import app.res.viewids.ViewIds;
import io.monolith.feature.banner.view.BannerView;
import io.monolith.feature.toolbar.Toolbar;

public final class MainScreenBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * The same object as the root, since bind passes the cast rootView for both this field and
     * rootLayout.
     */
    @NonNull
    public final CoordinatorLayout contentContainer;
    /**
     * Holds a nested binding rather than a view; the included layout's views are reached through
     * it.
     */
    @NonNull
    public final ListCardBinding includedBar;
    @NonNull
    public final BannerView topBanner;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final BannerView bottomBanner;
    @NonNull
    public final ViewPager2 viewPager;

    private MainScreenBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull CoordinatorLayout contentContainer,
            @NonNull ListCardBinding includedBar,
            @NonNull BannerView topBanner,
            @NonNull TabLayout tabs,
            @NonNull Toolbar toolbar,
            @NonNull BannerView bottomBanner,
            @NonNull ViewPager2 viewPager
    ) {
        this.rootLayout = rootView;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.contentContainer = contentContainer;
        this.includedBar = includedBar;
        this.topBanner = topBanner;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.bottomBanner = bottomBanner;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MainScreenBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the error below reports the first view not found.
        // For example, if appBar, collapsingToolbar, the included view and topBanner are found but
        // the tabs are not, id is ViewIds.contentId when the chain ends.
        int id = ViewIds.titleId;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ViewIds.subtitleId;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar != null) {
                // The cast comes after the first two lookups, so a root that is not a
                // CoordinatorLayout throws a ClassCastException only once those two views were
                // found.
                CoordinatorLayout contentContainer = (CoordinatorLayout) rootView;
                id = ViewIds.iconId;
                // Taken as a plain View because it becomes the root handed to
                // ListCardBinding.bind.
                View includedBarView = ViewBindings.findChildViewById(rootView, id);
                if (includedBarView != null) {
                    // Any exception from the nested bind leaves this method before the remaining
                    // lookups run.
                    ListCardBinding includedBar = ListCardBinding.bind(includedBarView);
                    id = ViewIds.buttonId;
                    BannerView topBanner = ViewBindings.findChildViewById(rootView, id);
                    if (topBanner != null) {
                        id = ViewIds.contentId;
                        TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
                        if (tabs != null) {
                            id = ViewIds.footerId;
                            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                id = ViewIds.badgeId;
                                BannerView bottomBanner = ViewBindings.findChildViewById(rootView, id);
                                if (bottomBanner != null) {
                                    id = ViewIds.listId;
                                    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                                    if (viewPager != null) {
                                        // contentContainer is passed twice, once as the root and
                                        // once as the field of the same name.
                                        return new MainScreenBinding(
                                                contentContainer,
                                                appBar,
                                                collapsingToolbar,
                                                contentContainer,
                                                includedBar,
                                                topBanner,
                                                tabs,
                                                toolbar,
                                                bottomBanner,
                                                viewPager
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after any failed lookup; the name is read from the resources of rootView.
        String detail = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(detail));
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater hostInflater, ViewGroup parentView, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects; when
        // attachToParent is true, parentView must be non-null for the addView below.
        View contentView = hostInflater.inflate(ExtraIds.rootId, parentView, false);
        if (attachToParent) {
            parentView.addView(contentView);
        }
        return bind(contentView);
    }
}
