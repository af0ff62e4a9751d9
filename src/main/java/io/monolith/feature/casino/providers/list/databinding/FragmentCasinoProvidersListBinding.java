/*
 * Binds the providers grid layout: inflate or bind wraps a FrameLayout root, and the constructor
 * resolves the grid and the empty title through find. find throws a NullPointerException naming
 * the missing ID instead of returning null. It is package-visible, so the item binding in this
 * package reuses it.
 */
package io.monolith.feature.casino.providers.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import brarono.app.R;

/**
 * Binding of the providers grid: the grid and the title shown in its place when there are none.
 */
public final class FragmentCasinoProvidersListBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    private FragmentCasinoProvidersListBinding(@NonNull FrameLayout root) {
        this.root = root;
        // find searches the root and all its descendants, so these views may sit at any depth; a
        // missing one fails here, during construction, not on first use.
        recyclerView = find(root, R.id.p10_providers_list);
        titleView = find(root, R.id.p10_providers_empty);
    }

    @NonNull
    static <T extends View> T find(@NonNull View view, int id) {
        // The generic return is cast at each assignment in the caller, so a view of another class
        // under this ID fails there with ClassCastException.
        T found = view.findViewById(id);
        if (found == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return found;
    }

    @NonNull
    public static FragmentCasinoProvidersListBinding bind(@NonNull View view) {
        // The root must be a FrameLayout; any other type throws ClassCastException before any
        // lookup.
        return new FragmentCasinoProvidersListBinding((FrameLayout) view);
    }

    @NonNull
    public static FragmentCasinoProvidersListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                             boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from it without
        // adding the view; attaching is done by hand next, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_casino_providers_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
