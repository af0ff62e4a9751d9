/*
 * Binds a LinearLayout root holding one RecyclerView found under R.id.list. bind throws a
 * NullPointerException naming that ID if the list is absent, and a ClassCastException if the root
 * is not a LinearLayout.
 */
package app.binding12;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import brarono.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a layout holding a single list.
 */
public final class ListBinding implements ViewBinding {
    /**
     * Root view for this layout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * No adapter or layout manager is set here; the binding only holds the reference.
     */
    @NonNull
    public final RecyclerView list;

    private ListBinding(@NonNull LinearLayout root,
            @NonNull RecyclerView list) {
        this.rootLayout = root;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Takes an already inflated view, since this class has no inflate method.
     */
    @NonNull
    public static ListBinding bind(@NonNull View root) {
        int id;
        missingId: {
            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (list == null) {
                break missingId;
            }
            return new ListBinding(
                (LinearLayout) root,
                list);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
