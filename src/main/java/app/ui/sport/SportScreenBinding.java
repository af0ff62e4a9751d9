/*
 * Binds the sport screen layout, whose root is a CoordinatorLayout, to typed fields. These cover
 * the app bar, tabs, toolbar, a refreshable list, a loading view, a coupon button, a one-click
 * bottom sheet, a fragment container and an included panel with its own binding. inflate builds
 * the tree and hands it to bind. bind resolves thirteen children one by one in a fixed order and
 * either returns a complete binding or throws, naming the first child it could not find.
 */
package app.ui.sport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.monolith.feature.sport.coupon.fab.presentation.FabCoupon;
import io.monolith.feature.sport.oneclick.presentation.BottomSheetOneClick;
import io.monolith.feature.toolbar.Toolbar;

import brarono.app.core.view.SwipeRefreshLayout;
import brarono.app.core.view.progressbar.BrandLoadingView;

import app.binding13.ListCardBinding;

import sportids.SportLayoutIds;
import sportids.SportViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportScreenBinding implements ViewBinding {
    /**
     * This is the same instance as mainCoordinator; both come from casting the bound view.
     */
    @NonNull
    private final CoordinatorLayout rootLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final BottomSheetOneClick oneClickSheet;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final CoordinatorLayout mainCoordinator;

    @NonNull
    public final FabCoupon couponFab;

    /**
     * This is a nested binding over an included layout rather than a view; its children are
     * resolved by ListCardBinding.bind during this class's bind.
     */
    @NonNull
    public final ListCardBinding bottomPanel;

    @NonNull
    public final BrandLoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The constructor is private, so instances come only from bind, which passes every argument
     * only after its null check.
     */
    private SportScreenBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull AppBarLayout appBarLayout,
            @NonNull BottomSheetOneClick oneClickSheet,
            @NonNull AppCompatImageView iconView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull CoordinatorLayout mainCoordinator,
            @NonNull FabCoupon couponFab,
            @NonNull ListCardBinding bottomPanel,
            @NonNull BrandLoadingView loadingView,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull LinearLayout footerLayout,
            @NonNull TabLayout tabLayout,
            @NonNull Toolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.oneClickSheet = oneClickSheet;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
        this.mainCoordinator = mainCoordinator;
        this.couponFab = couponFab;
        this.bottomPanel = bottomPanel;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.footerLayout = footerLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static SportScreenBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so at the throw it holds the id of the first child
        // not found, and later lookups are skipped. For example, if the first seven children are
        // found and loadingView is not, the message names loadingViewId and the recyclerView
        // lookup onward never runs.
        int id = SportViewIds.appBarLayoutId;
        final AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);

        if (appBarLayout != null) {
            id = SportViewIds.oneClickSheetId;
            final BottomSheetOneClick oneClickSheet = ViewBindings.findChildViewById(view, id);

            if (oneClickSheet != null) {
                id = SportViewIds.iconViewId;
                final AppCompatImageView iconView = ViewBindings.findChildViewById(view, id);

                if (iconView != null) {
                    id = SportViewIds.contentLayoutId;
                    final ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);

                    if (contentLayout != null) {
                        id = SportViewIds.fragmentContainerId;
                        final FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(view, id);

                        if (fragmentContainer != null) {
                            // The root cast happens only after five children are found. A root
                            // that is not a CoordinatorLayout throws ClassCastException here
                            // instead of the missing-view error.
                            final CoordinatorLayout mainCoordinator = (CoordinatorLayout) view;
                            id = SportViewIds.couponFabId;
                            final FabCoupon couponFab = ViewBindings.findChildViewById(view, id);

                            if (couponFab != null) {
                                id = SportViewIds.bottomPanelId;
                                // The root of the included layout is fetched as a plain View; its
                                // own children are bound on the next line.
                                final View bottomPanelView = ViewBindings.findChildViewById(view, id);

                                if (bottomPanelView != null) {
                                    // If ListCardBinding.bind throws, that exception leaves this
                                    // method as is; the message below covers only this class's own
                                    // lookups.
                                    final ListCardBinding bottomPanel = ListCardBinding.bind(bottomPanelView);
                                    id = SportViewIds.loadingViewId;
                                    final BrandLoadingView loadingView = ViewBindings.findChildViewById(view, id);

                                    if (loadingView != null) {
                                        id = SportViewIds.recyclerViewId;
                                        final RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);

                                        if (recyclerView != null) {
                                            id = SportViewIds.refreshLayoutId;
                                            final SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);

                                            if (refreshLayout != null) {
                                                id = SportViewIds.footerLayoutId;
                                                final LinearLayout footerLayout = ViewBindings.findChildViewById(view, id);

                                                if (footerLayout != null) {
                                                    id = SportViewIds.tabLayoutId;
                                                    final TabLayout tabLayout = ViewBindings.findChildViewById(view, id);

                                                    if (tabLayout != null) {
                                                        id = SportViewIds.toolbarId;
                                                        final Toolbar toolbar = ViewBindings.findChildViewById(view, id);

                                                        if (toolbar != null) {
                                                            // mainCoordinator is passed twice, as rootLayout and
                                                            // as mainCoordinator, so both fields refer to the
                                                            // bound view.
                                                            return new SportScreenBinding(
                                                                    mainCoordinator, appBarLayout, oneClickSheet, iconView, contentLayout,
                                                                    fragmentContainer, mainCoordinator, couponFab, bottomPanel, loadingView,
                                                                    recyclerView, refreshLayout, footerLayout, tabLayout, toolbar
                                                            );
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This is reached only when a lookup returned null, and the message names the resource
        // that id holds at that point.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SportScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final int id = SportLayoutIds.sportScreenLayoutId;
        // Inflation never attaches the view directly. It is added only when attachToParent is
        // true, and that case needs a non-null parent.
        View root = inflater.inflate(id, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the bound root itself, the same object that is exposed publicly as
        // mainCoordinator.
        return rootLayout;
    }
}
