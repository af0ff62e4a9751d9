/*
 * Holds the toolbar, a content view and two lists from p09b_fragment_toto_draw_info, each looked
 * up in the constructor through find so that any missing id fails while the binding is built.
 * inflate creates the tree, bind casts its root to LinearLayout and constructs, and getRoot hands
 * that same root back to the caller.
 */
package io.monolith.feature.toto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import brarono.app.R;

/**
 * Binding of the toto draw info screen: toolbar, and the content with the list of events and the list of results.
 */
public final class FragmentTotoDrawInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Typed only as View, so any widget carrying this id satisfies the lookup.
     */
    @NonNull
    public final View content;
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;

    private FragmentTotoDrawInfoBinding(@NonNull LinearLayout root) {
        this.root = root;
        // Lookups run in this order; the first absent id stops construction, and the exception
        // message carries its resource name.
        toolbar = find(root, R.id.p09b_toto_draw_info_toolbar);
        content = find(root, R.id.p09b_toto_draw_info_content);
        firstRecyclerView = find(root, R.id.p09b_toto_draw_info_events);
        secondRecyclerView = find(root, R.id.p09b_toto_draw_info_results);
    }

    @NonNull
    static <T extends View> T find(@NonNull View view, int id) {
        T found = view.findViewById(id);
        if (found == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return found;
    }

    @NonNull
    public static FragmentTotoDrawInfoBinding bind(@NonNull View view) {
        // ClassCastException if the view is not a LinearLayout.
        return new FragmentTotoDrawInfoBinding((LinearLayout) view);
    }

    @NonNull
    public static FragmentTotoDrawInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // An attach flag of false keeps the inflated root as the return value; addView then
        // attaches it when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.p09b_fragment_toto_draw_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
