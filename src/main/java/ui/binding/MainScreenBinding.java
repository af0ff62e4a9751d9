/*
 * Binds the p12_main_screen layout, a CoordinatorLayout root with an app bar, a banner, a
 * collapsing toolbar, tabs, a toolbar, a title and a ViewPager2, into typed fields. bind looks up
 * seven children in a fixed order and takes the coordinator from the root itself. It builds the
 * binding only if every lookup succeeded; otherwise it throws and names the first missing id.
 * inflate creates the layout and hands the root to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import brarono.app.R;
import io.monolith.feature.banner.view.BannerView;
import io.monolith.feature.toolbar.Toolbar;

/**
 * Binding для экрана с ViewPager2 и TabLayout
 */
public final class MainScreenBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootCoordinatorLayout;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final BannerView bannerView;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * This is the same object as the root returned by getRoot, because bind passes rootView for
     * both.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * This Toolbar type comes from the io.monolith toolbar feature package imported above.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager2 viewPager;

    private MainScreenBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull BannerView banner,
            @NonNull CollapsingToolbarLayout toolbar,
            @NonNull CoordinatorLayout coordinator,
            @NonNull TabLayout tabs,
            @NonNull Toolbar mainToolbar,
            @NonNull TextView title,
            @NonNull ViewPager2 pager) {
        this.rootCoordinatorLayout = rootView;
        this.appBarLayout = appBar;
        this.bannerView = banner;
        // The constructor parameter named toolbar holds the CollapsingToolbarLayout; the Toolbar
        // arrives as mainToolbar.
        this.collapsingToolbarLayout = toolbar;
        this.coordinatorLayout = coordinator;
        this.tabLayout = tabs;
        this.toolbar = mainToolbar;
        this.titleText = title;
        this.viewPager = pager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootCoordinatorLayout;
    }

    @NonNull
    public static MainScreenBinding bind(@NonNull View rootView) {
        // id tracks each lookup's id; the cast of the root partway through does not change it.
        int id;

        id = R.id.appBar;
        final AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.banner;
            final BannerView banner = (BannerView) ViewBindings.findChildViewById(rootView, id);
            if (banner != null) {
                id = R.id.collapsingToolbar;
                final CollapsingToolbarLayout toolbar =
                        (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // The coordinator is not looked up. rootView is cast directly, so a root that
                    // is not a CoordinatorLayout throws ClassCastException here, before tabs is
                    // checked.
                    final CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

                    id = R.id.tabs;
                    final TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                    if (tabs != null) {
                        id = R.id.toolbar;
                        final Toolbar mainToolbar =
                                (Toolbar) ViewBindings.findChildViewById(rootView, id);
                        if (mainToolbar != null) {
                            id = R.id.screenTitle;
                            final TextView title =
                                    (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                id = R.id.viewPager;
                                final ViewPager2 pager =
                                        (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                if (pager != null) {
                                    return new MainScreenBinding(
                                            (CoordinatorLayout) rootView,
                                            appBar,
                                            banner,
                                            toolbar,
                                            coordinator,
                                            tabs,
                                            mainToolbar,
                                            title,
                                            pager);
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if appBar, banner and collapsingToolbar are found but tabs is not, id is
        // R.id.tabs and the message ends with that id's resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation uses parent for layout params without attaching. The addView below attaches
        // only on request, and it then needs parent to be non-null.
        final View root = inflater.inflate(R.layout.p12_main_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
