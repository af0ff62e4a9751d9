/*
 * Binds a small ConstraintLayout-rooted item holding a FavoriteView, an icon and a label. inflate
 * creates it from ResourceLayouts.favoriteCard and calls bind. bind checks three ids in order and
 * either throws NullPointerException naming the first missing one or builds the binding.
 */
package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import brarono.app.core.view.FavoriteView;

public final class FavoriteCardBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final FavoriteView ivFavoriteSubCategory;

    /**
     * Filled from ResourceIds.image, and text below from ResourceIds.label.
     */
    @NonNull
    public final AppCompatImageView ivSportIcon;

    @NonNull
    public final TextView text;

    private FavoriteCardBinding(@NonNull ConstraintLayout rootView, @NonNull FavoriteView favorite,
            @NonNull AppCompatImageView icon, @NonNull TextView text) {
        this.root = rootView;
        this.ivFavoriteSubCategory = favorite;
        this.ivSportIcon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FavoriteCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the explicit addView does, so a null parent works only with
        // attachToParent false.
        View rootView = inflater.inflate(ResourceLayouts.favoriteCard, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FavoriteCardBinding bind(@NonNull View rootView) {
        int id;
        // Left with the id of the first missing view.
        missingView: {
            // ResourceIds.favoriteView is the same id CardWithOutcomesBinding and
            // FavoriteFrameBinding use for their FavoriteView.
            id = ResourceIds.favoriteView;
            FavoriteView favorite = ViewBindings.findChildViewById(rootView, id);
            if (favorite == null) {
                break missingView;
            }
            id = ResourceIds.image;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingView;
            }
            id = ResourceIds.label;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingView;
            } else {
                // All three were found, so every field is non-null; the root must still be a
                // ConstraintLayout or this cast throws ClassCastException.
                return new FavoriteCardBinding((ConstraintLayout)rootView, favorite, icon, text);
            }
        }
        // The message names whichever id was last assigned, e.g. ResourceIds.image when the
        // favorite was found but the icon was not.
        String s = rootView.getResources().getResourceName(id);
        throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(s).toString());
    }
}
