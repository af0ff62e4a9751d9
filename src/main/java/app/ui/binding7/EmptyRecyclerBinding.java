/*
 * Binds a frame layout that stacks an empty-state view, a loading view and a recycler view.
 * inflate builds the tree from a layout resource and passes the root to bind. bind finds the empty
 * view, the loading view and the recycler, in that order, and throws naming the first that is
 * absent. Which of the three is visible is left to the caller; nothing here changes visibility.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.EmptyView;
import brarono.app.core.view.progressbar.BrandLoadingView;
import app.resid.LayoutIdRes;
import app.resid.ViewIdRes;

public final class EmptyRecyclerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final BrandLoadingView loadingView;
    /**
     * Found under the same recyclerView id that ConstraintRecyclerTextAltBinding uses.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private EmptyRecyclerBinding(@NonNull FrameLayout root, @NonNull EmptyView emptyView,
            @NonNull BrandLoadingView loadingView, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static EmptyRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent only contributes layout parameters; attachment follows
        // through addView when requested.
        View root = inflater.inflate(LayoutIdRes.emptyRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyRecyclerBinding bind(@NonNull View rootView) {
        // Records the id under lookup so a break leaves it pointing at the missing view.
        int id;
        // A failed lookup leaves the block with the id of the missing view.
        missing_id: {
            id = ViewIdRes.emptyView;
            EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missing_id;
            }

            id = ViewIdRes.loadingView;
            // The result is assigned to BrandLoadingView unchecked, so a view of another class
            // under this id throws ClassCastException rather than the missing-view exception.
            BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missing_id;
            }

            id = ViewIdRes.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missing_id;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new EmptyRecyclerBinding((FrameLayout) rootView, emptyView, loadingView, recyclerView);
        }
        // Turns the numeric id left by the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
