/*
 * Binds a CoordinatorLayout screen that holds an app bar, a RecyclerView and a toolbar to typed
 * fields. inflate builds Layouts from LayoutIds.appBarRecycler, optionally attaches the result,
 * and passes it to bind. bind resolves the three children in a fixed order and either returns a
 * complete binding or throws naming the first child it could not find.
 */
package app.binding.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.monolith.feature.toolbar.Toolbar;
import app.res.ids3.LayoutIds;
import app.res.ids3.MoreViewIds;

public final class AppBarRecyclerBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    private AppBarRecyclerBinding(
            @NonNull CoordinatorLayout root,
            @NonNull AppBarLayout appBar,
            @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar
    ) {
        this.root = root;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AppBarRecyclerBinding bind(@NonNull View view) {
        // The lookups run in the order app bar, recycler, toolbar, and each one runs only if the
        // one before it succeeded. viewID tracks the id currently being searched for.
        int viewID = MoreViewIds.appBar;
        AppBarLayout appBarView = ViewBindings.findChildViewById(view, viewID);
        if (appBarView != null) {
            viewID = MoreViewIds.recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, viewID);
            if (recyclerView != null) {
                viewID = MoreViewIds.toolbar;
                Toolbar toolbarView = ViewBindings.findChildViewById(view, viewID);
                if (toolbarView != null) {
                    return new AppBarRecyclerBinding(
                            (CoordinatorLayout) view,
                            appBarView,
                            recyclerView,
                            toolbarView
                    );
                }
            }
        }
        // If the recycler lookup returns null, viewID still holds MoreViewIds.recycler, so the
        // exception names that resource and the toolbar is never searched for.
        String missingResourceName = view.getResources().getResourceName(viewID);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static AppBarRecyclerBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The view is inflated against parent without being attached, and is added only when
        // attachToParent is true. bind then casts the root to CoordinatorLayout.
        View root = inflater.inflate(LayoutIds.appBarRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root that bind cast to CoordinatorLayout, so callers need no further cast.
     */
    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
