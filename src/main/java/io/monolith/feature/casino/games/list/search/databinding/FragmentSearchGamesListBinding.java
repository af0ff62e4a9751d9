/*
 * Holds direct references to the views of the games search layout, so the screen reaches them
 * without repeated lookups. Both inflate and bind end in the constructor, which finds every view
 * once and fails at once if one is absent.
 */
package io.monolith.feature.casino.games.list.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import brarono.app.R;
import io.monolith.feature.toolbar.Toolbar;

/**
 * Binding of the games search (p10_fragment_search_games_list): toolbar, the suggested provider
 * names with their clear button, the games grid, its empty notice and loading spinner.
 */
public final class FragmentSearchGamesListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView rvSearchResults;
    @NonNull
    public final View btnClear;
    @NonNull
    public final RecyclerView rvGames;
    @NonNull
    public final View clEmptyTitle;
    @NonNull
    public final ProgressBar pbLoading;

    /**
     * All six lookups run before the object is returned. A layout missing any of these ids throws
     * here, not when a field is first used.
     */
    private FragmentSearchGamesListBinding(@NonNull LinearLayout root) {
        this.root = root;
        toolbar = find(root, R.id.p10_search_toolbar);
        rvSearchResults = find(root, R.id.p10_search_suggestions);
        btnClear = find(root, R.id.p10_search_clear);
        rvGames = find(root, R.id.p10_search_games);
        clEmptyTitle = find(root, R.id.p10_search_empty);
        pbLoading = find(root, R.id.p10_search_loading);
    }

    /**
     * findViewById searches the view and its descendants. getResourceName turns the numeric id
     * into its resource name, so the message shows which view is missing.
     */
    @NonNull
    private static <T extends View> T find(@NonNull View view, int id) {
        T found = view.findViewById(id);
        if (found == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return found;
    }

    @NonNull
    public static FragmentSearchGamesListBinding bind(@NonNull View view) {
        // The root must be a LinearLayout, and any other type fails with a ClassCastException
        // before any lookup.
        return new FragmentSearchGamesListBinding((LinearLayout) view);
    }

    @NonNull
    public static FragmentSearchGamesListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached and added to parent by hand below. When attachToParent
        // is true, parent must not be null.
        View root = inflater.inflate(R.layout.p10_fragment_search_games_list, parent, false);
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
