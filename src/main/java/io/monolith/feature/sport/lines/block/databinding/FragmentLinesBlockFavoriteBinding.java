/*
 * Wraps the favourites block's layout in typed fields. inflate builds the view tree and hands its
 * root to bind, which casts the root and finds the list, the more button and the loading
 * placeholder by id. A missing child makes bind fail at once with an exception naming its id, so a
 * renamed or removed view in the layout breaks here rather than at first use.
 */
package io.monolith.feature.sport.lines.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;
import io.monolith.utils.expandablelayout.ExpandableLayout;

/**
 * Binding of the home block of favourite lines: the block, which expands while it has lines, its list, its "more" button and the placeholder shown while it loads.
 */
public final class FragmentLinesBlockFavoriteBinding implements ViewBinding {

    @NonNull
    private final ExpandableLayout root;

    /**
     * Same object as root, because bind casts the one root view for both fields.
     */
    @NonNull
    public final ExpandableLayout expandable;

    @NonNull
    public final RecyclerView rvFavorites;

    @NonNull
    public final TextView btnFavoritesMore;

    /**
     * This is not a generated binding of a placeholder layout: bind wraps the found view in a
     * lambda whose getRoot returns that view.
     */
    @NonNull
    public final ViewBinding shimmer;

    private FragmentLinesBlockFavoriteBinding(@NonNull ExpandableLayout root, ExpandableLayout expandable, RecyclerView rvFavorites, TextView btnFavoritesMore, ViewBinding shimmer) {
        this.root = root;
        this.expandable = expandable;
        this.rvFavorites = rvFavorites;
        this.btnFavoritesMore = btnFavoritesMore;
        this.shimmer = shimmer;
    }

    /**
     * Searches the children of view for id. A null result becomes a NullPointerException whose
     * message ends with the resource name from getResourceName.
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
     * view must be an ExpandableLayout, or the casts throw ClassCastException before any lookup.
     */
    @NonNull
    public static FragmentLinesBlockFavoriteBinding bind(@NonNull View view) {
        // The block is the root itself.
        ExpandableLayout expandable = (ExpandableLayout) view;
        RecyclerView rvFavorites = find(view, R.id.lines_block_favorite_list);
        TextView btnFavoritesMore = find(view, R.id.lines_block_favorite_more);
        View shimmerView = find(view, R.id.lines_block_favorite_shimmer);
        return new FragmentLinesBlockFavoriteBinding((ExpandableLayout) view, expandable, rvFavorites, btnFavoritesMore, () -> shimmerView);
    }

    @NonNull
    public static FragmentLinesBlockFavoriteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so that bind runs on its own root. parent is
        // touched only when attachToParent is true, and then it must not be null.
        View root = inflater.inflate(R.layout.fragment_lines_block_favorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ExpandableLayout getRoot() {
        return root;
    }
}
