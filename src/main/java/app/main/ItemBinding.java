/*
 * Wraps an already inflated list-item view, whose root must be a ConstraintLayout, with typed
 * references to its two image views and its title text. Only bind is offered, so the caller
 * inflates the layout itself and passes the root in.
 */
package app.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.main.MainIds;

public final class ItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final AppCompatImageView trailingIcon;
    @NonNull
    public final TextView titleText;

    private ItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView leadingIcon, @NonNull AppCompatImageView trailingIcon, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the exception names the first of leadingIcon,
        // trailingIcon and titleText that is absent. bind never returns a partly filled binding.
        int id = MainIds.leadingIcon;
        AppCompatImageView leadingIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
        if (leadingIcon != null) {
            id = MainIds.trailingIcon;
            AppCompatImageView trailingIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
            if (trailingIcon != null) {
                id = MainIds.titleText;
                TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    return new ItemBinding((ConstraintLayout)rootView, leadingIcon, trailingIcon, titleText);
                }
            }
        }

        // getResourceName turns the numeric id into its resource name for the message. It throws
        // Resources.NotFoundException instead if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
