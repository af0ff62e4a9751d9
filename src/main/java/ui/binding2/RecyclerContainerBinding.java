/*
 * Binds a LinearLayout that holds a RecyclerView and exposes the root twice, through getRoot and
 * as contentLayout. bind requires only the RecyclerView and throws a NullPointerException naming
 * its ID when it is absent.
 */
package ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.AppViewIds;

public final class RecyclerContainerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout contentLayout;

    private RecyclerContainerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
                                     @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerContainerBinding bind(@NonNull View rootView) {
        // Only one child is required, so the missing-view check sits directly after this lookup
        // instead of in a nested chain.
        int id = AppViewIds.containerRecyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root layout itself serves as the content layout
        LinearLayout linearLayout = (LinearLayout) rootView;
        // The rootView and contentLayout parameters receive the same object, so changes made
        // through either reference affect the same view, and a root that is not a LinearLayout
        // fails the cast above.
        return new RecyclerContainerBinding(linearLayout, recyclerView, linearLayout);
    }
}
