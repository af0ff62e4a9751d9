/*
 * Binds a CoordinatorLayout screen with a collapsing app bar, a header, a content column, a
 * loading view, a swipe-refresh list, a toolbar and an empty-state text. inflate builds it from
 * LayoutIds.collapsingRefresh and hands the root to bind, which resolves the nine children one
 * after another. The binding is created only when all nine are present. Otherwise the first
 * missing id is reported in the exception. The fields are final public references that callers use
 * to show loading, list and empty states.
 */
package app.binding.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.monolith.feature.toolbar.Toolbar;

import brarono.app.core.view.SwipeRefreshLayout;
import brarono.app.core.view.progressbar.BrandLoadingView;
import app.res.ids3.LayoutIds;
import app.res.ids3.MoreViewIds;

public final class CollapsingRefreshBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout root;

    /**
     * Filled from the view under MoreViewIds.collapsingAppBar, not a plain app-bar id.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final BrandLoadingView loadingView;

    /**
     * Filled from the view under MoreViewIds.refreshRecycler. refreshLayout, the view under
     * MoreViewIds.refresh, is resolved separately.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView emptyText;

    /**
     * Only bind calls this constructor, passing views it has already checked against null, so
     * every field is non-null once an instance exists.
     */
    private CollapsingRefreshBinding(
            @NonNull CoordinatorLayout root,
            @NonNull AppBarLayout appBar,
            @NonNull LinearLayout headerLayout,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull LinearLayout contentLayout,
            @NonNull BrandLoadingView loadingView,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull Toolbar toolbar,
            @NonNull TextView emptyText
    ) {
        this.root = root;
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    @NonNull
    public static CollapsingRefreshBinding bind(@NonNull View view) {
        // The nine lookups run in the order collapsingAppBar, header, collapsingToolbar, content,
        // loading, refreshRecycler, refresh, toolbar, empty. Each step is nested inside the
        // success branch of the step before it, so the first null ends the chain.
        int viewID = MoreViewIds.collapsingAppBar;
        AppBarLayout appBarView = ViewBindings.findChildViewById(view, viewID);
        if (appBarView != null) {
            viewID = MoreViewIds.header;
            LinearLayout headerLayoutView = ViewBindings.findChildViewById(view, viewID);
            if (headerLayoutView != null) {
                viewID = MoreViewIds.collapsingToolbar;
                CollapsingToolbarLayout collapsingToolbarView = ViewBindings.findChildViewById(view, viewID);
                if (collapsingToolbarView != null) {
                    viewID = MoreViewIds.content;
                    LinearLayout contentLayoutView = ViewBindings.findChildViewById(view, viewID);
                    if (contentLayoutView != null) {
                        viewID = MoreViewIds.loading;
                        BrandLoadingView loadingViewView = ViewBindings.findChildViewById(view, viewID);
                        if (loadingViewView != null) {
                            viewID = MoreViewIds.refreshRecycler;
                            RecyclerView recyclerViewView = ViewBindings.findChildViewById(view, viewID);
                            if (recyclerViewView != null) {
                                viewID = MoreViewIds.refresh;
                                SwipeRefreshLayout refreshLayoutView = ViewBindings.findChildViewById(view, viewID);
                                if (refreshLayoutView != null) {
                                    viewID = MoreViewIds.toolbar;
                                    Toolbar toolbarView = ViewBindings.findChildViewById(view, viewID);
                                    if (toolbarView != null) {
                                        viewID = MoreViewIds.empty;
                                        TextView emptyTextView = ViewBindings.findChildViewById(view, viewID);
                                        if (emptyTextView != null) {
                                            return new CollapsingRefreshBinding(
                                                    (CoordinatorLayout) view,
                                                    appBarView,
                                                    headerLayoutView,
                                                    collapsingToolbarView,
                                                    contentLayoutView,
                                                    loadingViewView,
                                                    recyclerViewView,
                                                    refreshLayoutView,
                                                    toolbarView,
                                                    emptyTextView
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
        // viewID holds the id of the lookup that returned null. For example, if the first six
        // views are found and the refresh layout is not, the message names MoreViewIds.refresh. A
        // root that is not a CoordinatorLayout fails at the cast in the return statement instead.
        String missingResourceName = view.getResources().getResourceName(viewID);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static CollapsingRefreshBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The view is inflated without being attached so the parent's layout params still apply.
        // It is added to parent only when attachToParent is true.
        View root = inflater.inflate(LayoutIds.collapsingRefresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root that bind stored after casting it to CoordinatorLayout.
     */
    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
