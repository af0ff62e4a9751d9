/*
 * Binds the market page layout. inflate builds it from fragment_market and adds it to the parent
 * only when asked; bind then looks up the outcome list and the empty label by id and keeps them
 * together with the root.
 */
package io.monolith.feature.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;

/**
 * Binding of one market page of the match screen: its outcome groups, or the empty label.
 */
public final class FragmentMarketBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView rvOutcomes;

    @NonNull
    public final TextView empty;

    private FragmentMarketBinding(@NonNull LinearLayout root, RecyclerView rvOutcomes, TextView empty) {
        this.root = root;
        this.rvOutcomes = rvOutcomes;
        this.empty = empty;
    }

    /**
     * Fails at bind time with the resource name of any missing child, rather than leaving a null
     * field.
     */
    @NonNull
    private static <T extends View> T find(@NonNull View view, int id) {
        T found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return found;
    }

    @NonNull
    public static FragmentMarketBinding bind(@NonNull View view) {
        RecyclerView rvOutcomes = find(view, R.id.market_outcomes);
        TextView empty = find(view, R.id.market_empty);
        // The root view must be a LinearLayout; any other type throws ClassCastException here.
        return new FragmentMarketBinding((LinearLayout) view, rvOutcomes, empty);
    }

    @NonNull
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the layout root itself; with attachToParent true,
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_market, parent, false);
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
