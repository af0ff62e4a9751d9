/*
 * Binds an already inflated LinearLayout that contains an action button and a RecyclerView; there
 * is no inflate method, so callers must pass an existing view. bind stops at the first missing
 * child and throws a NullPointerException naming its ID.
 */
package ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.AppViewIds;

public final class ButtonListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final RecyclerView recyclerView;

    private ButtonListBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
                              @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonListBinding bind(@NonNull View rootView) {
        // The button is looked up before the list, so when both are absent only the button's ID is
        // reported, because the second search never runs.
        int id = AppViewIds.actionButton;
        Button actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = AppViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // A root that is not a LinearLayout fails this cast with ClassCastException.
                return new ButtonListBinding((LinearLayout) rootView, actionButton, recyclerView);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
