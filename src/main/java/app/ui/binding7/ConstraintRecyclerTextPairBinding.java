/*
 * Binds a constraint layout holding an icon, a recycler view and two text views to typed public
 * fields. inflate builds the tree from a layout resource and hands its root to bind. bind looks up
 * the children under the pair ids in a fixed order (icon, list, first text, second text) and
 * throws for the first one it cannot find. The root must be a ConstraintLayout.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resid.LayoutIdRes;
import app.resid.ViewIdRes;

public final class ConstraintRecyclerTextPairBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    private ConstraintRecyclerTextPairBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView icon, @NonNull RecyclerView recyclerView,
            @NonNull TextView firstText, @NonNull TextView secondText) {
        this.root = root;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConstraintRecyclerTextPairBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached; the explicit addView below attaches it only when asked,
        // and a null parent then fails.
        View root = inflater.inflate(LayoutIdRes.constraintRecyclerTextPair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintRecyclerTextPairBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the throw below names whichever view broke out of the
        // block.
        int id;
        // A failed lookup leaves the block with the id of the missing view.
        missing_id: {
            id = ViewIdRes.pairListIcon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missing_id;
            }

            // The recycler view here is found under the pairList id, separate from the list and
            // recyclerView ids used by the other list bindings.
            id = ViewIdRes.pairList;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missing_id;
            }

            id = ViewIdRes.pairListFirstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missing_id;
            }

            id = ViewIdRes.pairListSecondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missing_id;
            }

            // The unchecked cast requires a ConstraintLayout root and runs only after every lookup
            // succeeded.
            return new ConstraintRecyclerTextPairBinding((ConstraintLayout) rootView, icon, recyclerView,
                    firstText, secondText);
        }
        // Converts the recorded id to its resource name; an id that these resources do not know
        // makes this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
