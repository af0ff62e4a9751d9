/*
 * Wraps the root LinearLayout of p09b_fragment_toto_bet and fetches its toolbar and list eagerly
 * in the constructor, so a missing view fails when the binding is built rather than on first use.
 * inflate builds the view tree and hands it to bind, which only casts the view and constructs the
 * binding.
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
 * Binding of the toto coupon screen: toolbar and the list of the coupon (head, events, stake).
 */
public final class FragmentTotoBetBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentTotoBetBinding(@NonNull LinearLayout root) {
        this.root = root;
        // find runs for each id in this order; the first absent id stops construction with a
        // NullPointerException naming that resource.
        toolbar = find(root, R.id.p09b_toto_bet_toolbar);
        recyclerView = find(root, R.id.p09b_toto_bet_list);
    }

    @NonNull
    static <T extends View> T find(@NonNull View view, int id) {
        // View.findViewById matches the view itself or any descendant, so a null result means
        // nothing in this tree carries the id.
        T found = view.findViewById(id);
        if (found == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return found;
    }

    @NonNull
    public static FragmentTotoBetBinding bind(@NonNull View view) {
        // The cast throws ClassCastException unless the view is a LinearLayout.
        return new FragmentTotoBetBinding((LinearLayout) view);
    }

    @NonNull
    public static FragmentTotoBetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which bind needs, while parent still supplies layout params; with attachToParent true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.p09b_fragment_toto_bet, parent, false);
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
