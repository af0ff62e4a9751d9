/*
 * Binds a ConstraintLayout that holds an icon and a text label, whose IDs come from the R class.
 * Only bind is offered; it throws a NullPointerException naming the first missing child.
 */
package ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

public final class IconTextBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView labelView;

    private IconTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconView,
                            @NonNull TextView labelView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconTextBinding bind(@NonNull View rootView) {
        // The icon is found through the labelIcon ID and is searched first, so when both children
        // are absent the message names labelIcon.
        int id = R.id.labelIcon;
        AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            id = R.id.labelView;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView != null) {
                // A root that is not a ConstraintLayout fails this cast with ClassCastException.
                return new IconTextBinding((ConstraintLayout) rootView, iconView, labelView);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
