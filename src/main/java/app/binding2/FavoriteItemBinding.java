/*
 * Wraps a favourite-item view tree whose root is an AnyShapeView and holds its icon image,
 * FavoriteView and label as final fields. Callers either hand an existing root to bind, or let
 * inflate create one from Layouts.favoriteItem and pass it through that same bind. Either way,
 * every instance has all three children present.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.AnyShapeView;
import brarono.app.core.view.FavoriteView;
import resources.Ids;
import resources.Layouts;

public final class FavoriteItemBinding implements ViewBinding {
    @NonNull

    private final AnyShapeView rootView;
    @NonNull

    public final AppCompatImageView icon;
    @NonNull

    public final FavoriteView favoriteButton;
    @NonNull

    public final TextView label;

    private FavoriteItemBinding(@NonNull AnyShapeView rootView, @NonNull AppCompatImageView icon, @NonNull FavoriteView favoriteButton, @NonNull TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.favoriteButton = favoriteButton;
        this.label = label;
    }

    @Override
    @NonNull
    public AnyShapeView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FavoriteItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after any miss it still holds the id that
        // failed. With icon found and favoriteButton absent, the message names Ids.favoriteButton
        // and label is never searched.
        int id;
        id = Ids.favoriteIcon;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = Ids.favoriteButton;
            FavoriteView favoriteButton = ViewBindings.findChildViewById(rootView, id);
            if (favoriteButton != null) {
                id = Ids.favoriteLabel;
                TextView label = ViewBindings.findChildViewById(rootView, id);
                if (label != null) {
                    return new FavoriteItemBinding((AnyShapeView)rootView, icon, favoriteButton, label);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the root take layout params from parent. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(Layouts.favoriteItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
