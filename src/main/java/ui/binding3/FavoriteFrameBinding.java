/*
 * Binds a FrameLayout-rooted item that holds only a FavoriteView and a TextView. inflate builds it
 * from ResourceLayouts.favoriteFrame and delegates to bind, which requires both children and
 * reports the first missing id in a NullPointerException.
 */
package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import brarono.app.core.view.FavoriteView;

public final class FavoriteFrameBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    @NonNull
    public final FavoriteView ivFavoriteSubCategory;

    /**
     * Filled from ResourceIds.text, the id CardWithOutcomesBinding stores as value.
     */
    @NonNull
    public final TextView text;

    private FavoriteFrameBinding(@NonNull FrameLayout rootView, @NonNull FavoriteView favorite,
            @NonNull TextView text) {
        this.root = rootView;
        this.ivFavoriteSubCategory = favorite;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FavoriteFrameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, so parent must be non-null
        // when attachToParent is true.
        View rootView = inflater.inflate(ResourceLayouts.favoriteFrame, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FavoriteFrameBinding bind(@NonNull View rootView) {
        int id;
        // Left with the id of the first missing view.
        missingView: {
            id = ResourceIds.favoriteView;
            FavoriteView favorite = ViewBindings.findChildViewById(rootView, id);
            if (favorite == null) {
                break missingView;
            }
            // Checked second: if both children are missing, the exception names favoriteView, not
            // text.
            id = ResourceIds.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingView;
            } else {
                // A root that is not a FrameLayout throws ClassCastException here instead of the
                // missing-view error.
                return new FavoriteFrameBinding((FrameLayout)rootView, favorite, text);
            }
        }
        String s = rootView.getResources().getResourceName(id);
        throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(s).toString());
    }
}
