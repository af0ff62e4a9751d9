/*
 * Holds typed references to the games list, empty label and loading spinner of
 * fragment_casino_games_recycler. bind does all three lookups before calling the constructor, so
 * no object is built while a view is missing. FragmentProviderGamesListBinding reuses this bind
 * for its nested content.
 */
package io.monolith.feature.casino.games.list.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;

/**
 * Binding of a casino games list page: the games grid, the empty label and the loading spinner.
 */
public final class FragmentCasinoGamesRecyclerBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    @NonNull
    public final RecyclerView rvGames;

    @NonNull
    public final TextView empty;

    @NonNull
    public final ProgressBar pbLoading;

    private FragmentCasinoGamesRecyclerBinding(@NonNull FrameLayout root, RecyclerView rvGames, TextView empty,
                                               ProgressBar pbLoading) {
        this.root = root;
        this.rvGames = rvGames;
        this.empty = empty;
        this.pbLoading = pbLoading;
    }

    /**
     * ViewBindings.findChildViewById searches only below view, not view itself, and returns the
     * first match among its children's subtrees. A miss throws NullPointerException naming the
     * missing resource.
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

    /**
     * Lookups run before the FrameLayout cast, so a missing view is reported ahead of a wrong root
     * type. The list's id is checked first.
     */
    @NonNull
    public static FragmentCasinoGamesRecyclerBinding bind(@NonNull View view) {
        RecyclerView rvGames = find(view, R.id.p10_games_list);
        TextView empty = find(view, R.id.p10_games_empty);
        ProgressBar pbLoading = find(view, R.id.p10_games_loading);
        return new FragmentCasinoGamesRecyclerBinding((FrameLayout) view, rvGames, empty, pbLoading);
    }

    /**
     * Inflates unattached, so parent still supplies layout params, then adds the root by hand when
     * attachToParent is true. That case needs a non-null parent.
     */
    @NonNull
    public static FragmentCasinoGamesRecyclerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_casino_games_recycler, parent, false);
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
