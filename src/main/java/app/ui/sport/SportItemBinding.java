/*
 * Binds a ConstraintLayout-rooted list item that has an icon, a title and a subtitle view. inflate
 * builds the tree and delegates to bind. bind resolves the three children in a fixed order and
 * throws if any of them is missing.
 */
package app.ui.sport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sportids.SportLayoutIds;
import sportids.SportViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    private SportItemBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView iconView,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView
    ) {
        this.rootLayout = rootLayout;
        this.ivIcon = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static SportItemBinding bind(@NonNull View view) {
        // Lookups run in the order icon, title, subtitle, and id is updated before each one. For
        // example, if the icon is found but the title is not, id is titleViewId at the throw and
        // the subtitle is never searched.
        int id = SportViewIds.itemIconViewId;
        AppCompatImageView iconView = ViewBindings.findChildViewById(view, id);

        if (iconView != null) {
            id = SportViewIds.titleViewId;
            TextView titleView = ViewBindings.findChildViewById(view, id);

            if (titleView != null) {
                id = SportViewIds.subtitleViewId;
                TextView subtitleView = ViewBindings.findChildViewById(view, id);

                if (subtitleView != null) {
                    // The cast requires the passed view to be a ConstraintLayout; any other type
                    // throws ClassCastException.
                    return new SportItemBinding((ConstraintLayout) view, iconView, titleView, subtitleView);
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        // The missing child is reported as a NullPointerException whose message carries the
        // resource name of the current id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SportItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int id = SportLayoutIds.sportItemLayoutId;
        // Inflation never attaches the view directly. It is added afterwards only when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(id, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
