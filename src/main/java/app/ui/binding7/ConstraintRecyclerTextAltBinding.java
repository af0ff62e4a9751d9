/*
 * Binds a constraint layout holding an icon, a recycler view and two text views to typed public
 * fields. inflate builds the tree from a layout resource and gives its root to bind. bind looks up
 * icon, recycler, first text and second text in that order and throws for the first one it cannot
 * find. The root must be a ConstraintLayout, because it is cast unchecked once every lookup has
 * succeeded.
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

public final class ConstraintRecyclerTextAltBinding implements ViewBinding {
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

    private ConstraintRecyclerTextAltBinding(@NonNull ConstraintLayout root,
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
    public static ConstraintRecyclerTextAltBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching keeps its layout parameters; with attachToParent
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(LayoutIdRes.constraintRecyclerTextAlt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintRecyclerTextAltBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so the exception below can name the view that was
        // absent.
        int id;
        // A failed lookup leaves the block with the id of the missing view.
        missing_id: {
            id = ViewIdRes.altListIcon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missing_id;
            }

            // Uses the generic recyclerView id, the same one EmptyRecyclerBinding looks up, so
            // both layouts must define a RecyclerView under it.
            id = ViewIdRes.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missing_id;
            }

            id = ViewIdRes.altListFirstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missing_id;
            }

            id = ViewIdRes.altListSecondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missing_id;
            }

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here after all lookups passed.
            return new ConstraintRecyclerTextAltBinding((ConstraintLayout) rootView, icon, recyclerView,
                    firstText, secondText);
        }
        // getResourceName maps the recorded id to a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
