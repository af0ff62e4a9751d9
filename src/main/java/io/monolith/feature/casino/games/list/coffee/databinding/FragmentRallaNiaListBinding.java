/*
 * Holds typed references to the views of the fragment_ralla_nia_list layout, found once when the
 * binding is made. inflate builds the layout and calls bind. bind casts the root to LinearLayout,
 * and the constructor looks up each view through find, which throws on the first id it cannot
 * find.
 */
package io.monolith.feature.casino.games.list.coffee.databinding;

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
 * Binding of the RallaNia games screen: toolbar, the games grid, its empty label and loading spinner.
 */
public final class FragmentRallaNiaListBinding implements ViewBinding {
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
     * Lookups run in field order, so when several views are missing the toolbar's id is the one
     * reported.
     */
    private FragmentRallaNiaListBinding(@NonNull LinearLayout root) {
        this.root = root;
        toolbar = find(root, R.id.p10_ralla_nia_toolbar);
        rvGames = find(root, R.id.p10_ralla_nia_games);
        empty = find(root, R.id.p10_ralla_nia_empty);
        pbLoading = find(root, R.id.p10_ralla_nia_loading);
    }

    /**
     * findViewById searches the view itself and all its descendants. A miss throws
     * NullPointerException carrying the id's resource name in package:type/entry form, instead of
     * returning null.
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
     * The view must be a LinearLayout, or the cast throws ClassCastException before any lookup
     * runs.
     */
    @NonNull
    public static FragmentRallaNiaListBinding bind(@NonNull View view) {
        return new FragmentRallaNiaListBinding((LinearLayout) view);
    }

    /**
     * Inflates without attaching, so parent still supplies the layout params, then adds the root
     * by hand when asked. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static FragmentRallaNiaListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ralla_nia_list, parent, false);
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
