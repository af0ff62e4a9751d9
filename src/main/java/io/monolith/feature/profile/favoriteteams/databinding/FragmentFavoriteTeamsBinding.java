/*
 * Gives the favourite teams screen direct fields for its root LinearLayout, toolbar, list and
 * empty label. inflate inflates the layout and calls bind, which resolves each view through find
 * and passes them to the private constructor. A lookup that fails throws at once from find.
 */
package io.monolith.feature.profile.favoriteteams.databinding;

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
import io.monolith.feature.toolbar.Toolbar;

/**
 * Binding of the favourite teams screen: its toolbar with the team search, the teams found and the label shown when none is found.
 */
public final class FragmentFavoriteTeamsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyView;

    private FragmentFavoriteTeamsBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerView, @NonNull TextView emptyView) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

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
    public static FragmentFavoriteTeamsBinding bind(@NonNull View view) {
        // The lookups run in this order, so the first of toolbar, list and empty label that is
        // missing is the one reported.
        Toolbar toolbar = find(view, R.id.favorite_teams_toolbar);
        RecyclerView recyclerView = find(view, R.id.favorite_teams_list);
        TextView emptyView = find(view, R.id.favorite_teams_empty);
        // Throws ClassCastException if the inflated root is not a LinearLayout.
        return new FragmentFavoriteTeamsBinding((LinearLayout) view, toolbar, recyclerView, emptyView);
    }

    @NonNull
    public static FragmentFavoriteTeamsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The attach happens below, and attachToParent
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_favorite_teams, parent, false);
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
