/*
 * Holds typed references to the toolbar, games grid, empty label and loading spinner of
 * fragment_fishing_games_list. inflate creates the layout and calls bind. bind casts the root to
 * LinearLayout, and the constructor resolves each view through find, failing on the first id that
 * is absent.
 */
package io.monolith.feature.casino.games.list.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import brarono.app.R;
import io.monolith.feature.toolbar.Toolbar;

/**
 * Binding of the fishing games screen: toolbar, the games grid, its empty label and loading spinner.
 */
public final class FragmentFishingGamesListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView rvGames;
    @NonNull
    public final TextView empty;
    @NonNull
    public final ProgressBar pbLoading;

    /**
     * Views are resolved in field order, toolbar first, so with several missing the earliest one
     * in this order is reported.
     */
    private FragmentFishingGamesListBinding(@NonNull LinearLayout root) {
        this.root = root;
        toolbar = find(root, R.id.p10_fishing_toolbar);
        rvGames = find(root, R.id.p10_fishing_games);
        empty = find(root, R.id.p10_fishing_empty);
        pbLoading = find(root, R.id.p10_fishing_loading);
    }

    /**
     * findViewById looks at the view itself and every descendant. A miss becomes a
     * NullPointerException with the id's resource name rather than a null field.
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

    /**
     * A root that is not a LinearLayout fails the cast before any lookup.
     */
    @NonNull
    public static FragmentFishingGamesListBinding bind(@NonNull View view) {
        return new FragmentFishingGamesListBinding((LinearLayout) view);
    }

    /**
     * The layout is inflated unattached so parent gives it layout params. It is added to parent
     * only when attachToParent is true, and then parent must be non-null.
     */
    @NonNull
    public static FragmentFishingGamesListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_fishing_games_list, parent, false);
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
