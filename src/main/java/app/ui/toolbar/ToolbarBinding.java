/*
 * Binds a layout whose top view is a CoordinatorLayout holding a content area and a Toolbar, with
 * ids from app.ids.extra. bind wraps the content child in an EmptyRecyclerBinding and checks for
 * the toolbar, throwing a NullPointerException for the first missing id. inflate creates
 * LayoutIds.layoutOne of that class and binds it.
 */
package app.ui.toolbar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import io.monolith.feature.toolbar.Toolbar;

import app.ids.extra.LayoutIds;
import app.ids.extra.ViewIds;
import app.ui.binding7.EmptyRecyclerBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for toolbar layout.
 */
public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout root;
    @NonNull
    public final EmptyRecyclerBinding contentBinding;
    @NonNull
    public final Toolbar toolbar;

    private ToolbarBinding(@NonNull CoordinatorLayout root, @NonNull EmptyRecyclerBinding contentBinding,
            @NonNull Toolbar toolbar) {
        this.root = root;
        this.contentBinding = contentBinding;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View view) {
        int id = ViewIds.viewOne;
        // Kept as a plain View and handed to EmptyRecyclerBinding.bind, so any checks on its own
        // children happen there, before the toolbar is looked up.
        View contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }
        EmptyRecyclerBinding contentBinding = EmptyRecyclerBinding.bind(contentLayout);

        id = ViewIds.viewTwo;
        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        // view must be a CoordinatorLayout, or the cast throws ClassCastException.
        return new ToolbarBinding((CoordinatorLayout) view, contentBinding, toolbar);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflated view, not parent, is what reaches bind.
        View root = inflater.inflate(LayoutIds.layoutOne, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }
}
