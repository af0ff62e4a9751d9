/*
 * Binds a CoordinatorLayout screen holding a RecyclerView and a Toolbar: inflate creates the tree
 * detached, attaches it to the parent only when asked, and passes the root to bind. bind requires
 * both child views and throws a NullPointerException naming the first one it cannot find.
 */
package app.ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.monolith.feature.toolbar.Toolbar;

public final class RecyclerToolbarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final CoordinatorLayout coordinatorRoot;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    private RecyclerToolbarBinding(@NonNull CoordinatorLayout coordinatorRoot, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        this.coordinatorRoot = coordinatorRoot;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return coordinatorRoot;
    }

    @NonNull
    public static RecyclerToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here so inflate returns the layout root; parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(feature.FeatureLayouts.recyclerToolbar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RecyclerToolbarBinding bind(@NonNull View view) {
        int id = feature.FeatureIds.recyclerView;
        RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (recycler != null) {
            // id is overwritten only after the RecyclerView is found, so the error below names
            // whichever lookup failed: a missing RecyclerView reports recyclerView, a missing
            // Toolbar reports toolbar.
            id = feature.FeatureIds.toolbar;
            Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                return new RecyclerToolbarBinding((CoordinatorLayout) view, recycler, toolbar);
            }
        }

        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
