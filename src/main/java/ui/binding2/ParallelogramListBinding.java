/*
 * Binds a ConstraintLayout that holds a RecyclerView, a title, an icon and a ParallelogramView.
 * Only bind is provided; it searches the four children in order and throws a NullPointerException
 * naming the first one missing. The title and icon are found through the listTitle and listIcon
 * IDs, so the layout must use those IDs for them.
 */
package ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.ParallelogramView;
import app.resources2.AppViewIds;

public final class ParallelogramListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ParallelogramView parallelogramView;

    private ParallelogramListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
                                     @NonNull TextView titleView, @NonNull AppCompatImageView iconView,
                                     @NonNull ParallelogramView parallelogramView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.parallelogramView = parallelogramView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParallelogramListBinding bind(@NonNull View rootView) {
        // The RecyclerView is searched first, so a layout missing both the list and the title
        // reports only the list's ID.
        int id = AppViewIds.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = AppViewIds.listTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = AppViewIds.listIcon;
                AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
                if (iconView != null) {
                    // The result type is inferred from the variable, so a view with this ID that
                    // is not a ParallelogramView fails with ClassCastException at this assignment,
                    // not with the missing-view message.
                    id = AppViewIds.parallelogramView;
                    ParallelogramView parallelogramView = ViewBindings.findChildViewById(rootView, id);
                    if (parallelogramView != null) {
                        // The root is cast without a check, so a root that is not a
                        // ConstraintLayout throws ClassCastException after all four lookups have
                        // passed.
                        return new ParallelogramListBinding((ConstraintLayout) rootView, recyclerView, titleView,
                                iconView, parallelogramView);
                    }
                }
            }
        }
        // id holds whichever of the four IDs was searched last. For example, if the list, title
        // and icon are all present, it names the ParallelogramView's ID.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
