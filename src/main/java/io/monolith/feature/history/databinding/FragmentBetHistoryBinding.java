/*
 * Binds the bet history page: bind casts the root to FrameLayout, and the constructor resolves the
 * list, refresh layout, empty view and loader with this file's own find. find throws a
 * NullPointerException naming any missing ID. Unlike findChildViewById, it also matches the root
 * itself and searches every depth.
 */
package io.monolith.feature.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import brarono.app.R;

/**
 * Binding of a bet history page: the pull-to-refresh list of coupons, its empty text and the loader.
 */
public final class FragmentBetHistoryBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final View empty;
    @NonNull
    public final View loadingView;

    private FragmentBetHistoryBinding(@NonNull FrameLayout root) {
        this.root = root;
        // Lookups run in field order, so when several views are missing, the message names the
        // first of them, the list.
        recyclerView = find(root, R.id.p09b_bet_history_list);
        refreshLayout = find(root, R.id.p09b_bet_history_refresh);
        empty = find(root, R.id.p09b_bet_history_empty);
        loadingView = find(root, R.id.p09b_bet_history_loading);
    }

    /**
     * Package-visible, with the same behaviour as the helper in the providers binding;
     * FragmentMybetsBinding in this package has its own as well.
     */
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
    public static FragmentBetHistoryBinding bind(@NonNull View view) {
        return new FragmentBetHistoryBinding((FrameLayout) view);
    }

    @NonNull
    public static FragmentBetHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params; a true attachToParent needs a non-null parent for
        // the addView below.
        View root = inflater.inflate(R.layout.p09b_fragment_bet_history, parent, false);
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
