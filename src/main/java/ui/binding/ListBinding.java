/*
 * Wraps the p12_list layout, whose root is itself the RecyclerView, so no child lookup is needed.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import brarono.app.R;

/**
 * Binding для простого экрана со списком (корень = RecyclerView)
 */
public final class ListBinding implements ViewBinding {
    /**
     * rootView and recyclerView refer to the same RecyclerView instance, because bind passes it
     * for both.
     */
    @NonNull
    private final RecyclerView rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private ListBinding(@NonNull RecyclerView root, @NonNull RecyclerView list) {
        this.rootView = root;
        this.recyclerView = list;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListBinding bind(@NonNull View rootView) {
        // The explicit check despite @NonNull makes a null argument fail with the message rootView
        // instead of producing a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Root is the view itself
        final RecyclerView recyclerView = (RecyclerView) rootView;
        return new ListBinding(recyclerView, recyclerView);
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Parameters come from parent during inflation, and the root is attached only on request.
        final View root = inflater.inflate(R.layout.p12_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
