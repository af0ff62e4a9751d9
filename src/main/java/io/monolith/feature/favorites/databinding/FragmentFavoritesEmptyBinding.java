/*
 * Binds the empty favourites page: inflate inflates the layout and hands it to bind. bind finds
 * the content column among the root's children and throws a NullPointerException naming the ID if
 * it is absent. Only then does it cast the root to NestedScrollView.
 */
package io.monolith.feature.favorites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binds the favourites page shown while nothing is favoured: the column that takes the suggested
 * lines and games blocks.
 */
public final class FragmentFavoritesEmptyBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final LinearLayout contentLayout;

    private FragmentFavoritesEmptyBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFavoritesEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; adding to it happens next and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_favorites_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavoritesEmptyBinding bind(@NonNull View rootView) {
        // The ID is kept in a local so the failure message names the same resource that was
        // searched for.
        int id = R.id.favoritesEmptyContent;
        // findChildViewById searches only inside the root's children, never the root itself, and
        // returns null when the root is not a ViewGroup, which then throws below.
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast runs after the lookup, so a root of another class whose child is present fails
        // with ClassCastException.
        return new FragmentFavoritesEmptyBinding((NestedScrollView) rootView, contentLayout);
    }
}
