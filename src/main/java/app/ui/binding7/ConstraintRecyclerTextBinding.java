/*
 * Binds a constraint layout holding an icon, a recycler view and two text views to typed public
 * fields. inflate builds the tree from a layout resource and passes the root to bind. bind
 * searches for each child by id in the order icon, list, first text, second text, returning a
 * binding over all four or throwing with the first missing id. The root is cast to
 * ConstraintLayout without a check.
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

public final class ConstraintRecyclerTextBinding implements ViewBinding {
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

    private ConstraintRecyclerTextBinding(@NonNull ConstraintLayout root,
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
    public static ConstraintRecyclerTextBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; adding to it happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIdRes.constraintRecyclerText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintRecyclerTextBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it still holds the id of the view that was
        // not found.
        int id;
        // A failed lookup leaves the block with the id of the missing view.
        missing_id: {
            id = ViewIdRes.listIcon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missing_id;
            }

            // This layout's recycler view is found under the list id, not the generic recyclerView
            // id.
            id = ViewIdRes.list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missing_id;
            }

            id = ViewIdRes.listFirstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missing_id;
            }

            // If both text views were missing, the earlier break would report listFirstText and
            // this lookup would never run.
            id = ViewIdRes.listSecondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missing_id;
            }

            // Reached only when all four children were found; the root must be a ConstraintLayout.
            return new ConstraintRecyclerTextBinding((ConstraintLayout) rootView, icon, recyclerView,
                    firstText, secondText);
        }
        // Resolves the recorded id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
