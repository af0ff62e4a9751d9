/*
 * Binds the views of a layout resource to one object. inflate builds the view tree, and bind looks
 * up the divider, title and subtitle views below the root by id and holds them in final fields.
 * Callers then reach those views without repeated lookups, and getRoot returns the FrameLayout at
 * the top.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources.ids.ExtraIds;
import app.resources.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private ItemBinding(@NonNull FrameLayout root, @NonNull View divider,
                        @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.root = root;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * The views are checked in a fixed order: divider, then titleText, then subtitleText. When
     * several are absent, only the first of them is named in the exception. A view with the right
     * id but a different type, or a root that is not a FrameLayout, fails with ClassCastException
     * instead.
     */
    @NonNull
    public static ItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            return new ItemBinding((FrameLayout) rootView, divider, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                      boolean attachToParent
    ) {
        // The inflater uses parent only to build layout params, and attaching is left false. The
        // view is added by hand only when asked, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(ExtraIds.secondaryResourceId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
