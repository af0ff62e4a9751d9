/*
 * Binds a CoordinatorLayout screen containing a NestedScrollView, two RecyclerViews and a toolbar
 * to typed fields. inflate builds it from LayoutIds.nestedScrollRecycler and calls bind. bind
 * finds the scroll view first, casts the root, and then resolves the two lists and the toolbar.
 * The root itself fills both the root and contentLayout fields, so getRoot() and contentLayout
 * refer to the same object. A missing child makes bind throw, naming the id it was searching for.
 */
package app.binding.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.monolith.feature.toolbar.Toolbar;
import app.res.ids3.LayoutIds;
import app.res.ids3.MoreViewIds;

public final class NestedScrollRecyclerBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout root;

    /**
     * Filled from the view found under MoreViewIds.content.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Holds the same CoordinatorLayout instance that getRoot returns, because bind passes the cast
     * root for both constructor arguments.
     */
    @NonNull
    public final CoordinatorLayout contentLayout;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final Toolbar toolbar;

    private NestedScrollRecyclerBinding(
            @NonNull CoordinatorLayout root,
            @NonNull NestedScrollView scrollView,
            @NonNull CoordinatorLayout contentLayout,
            @NonNull RecyclerView firstRecyclerView,
            @NonNull RecyclerView secondRecyclerView,
            @NonNull Toolbar toolbar
    ) {
        this.root = root;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static NestedScrollRecyclerBinding bind(@NonNull View view) {
        // The lookup order is content, firstRecycler, secondRecycler, toolbar. viewID is
        // reassigned before each lookup so a failure can be reported by id.
        int viewID = MoreViewIds.content;
        NestedScrollView scrollView = ViewBindings.findChildViewById(view, viewID);
        if (scrollView != null) {
            // The cast happens only after the scroll view is found, so a root of the wrong type
            // with no scroll view fails with the missing-view exception instead of a
            // ClassCastException.
            CoordinatorLayout contentView = (CoordinatorLayout) view;
            viewID = MoreViewIds.firstRecycler;
            RecyclerView firstRecyclerView = ViewBindings.findChildViewById(view, viewID);
            if (firstRecyclerView != null) {
                viewID = MoreViewIds.secondRecycler;
                RecyclerView secondRecyclerView = ViewBindings.findChildViewById(view, viewID);
                if (secondRecyclerView != null) {
                    viewID = MoreViewIds.toolbar;
                    Toolbar toolbarView = ViewBindings.findChildViewById(view, viewID);
                    if (toolbarView != null) {
                        return new NestedScrollRecyclerBinding(
                                contentView,
                                scrollView,
                                contentView,
                                firstRecyclerView,
                                secondRecyclerView,
                                toolbarView
                        );
                    }
                }
            }
        }
        // viewID names the id that was not found. If the scroll view and first list exist but the
        // second does not, the message names MoreViewIds.secondRecycler.
        String missingResourceName = view.getResources().getResourceName(viewID);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static NestedScrollRecyclerBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // parent must be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(LayoutIds.nestedScrollRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
