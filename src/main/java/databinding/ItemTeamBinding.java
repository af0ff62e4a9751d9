/*
 * Binds an item_team row: a FrameLayout root holding one CheckBox, found by a find helper that
 * throws if it is missing. inflate builds the row unattached and passes it to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;

/**
 * Binding of a team row of the team search: the check box that marks the team a favourite.
 */
public final class ItemTeamBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    /**
     * Found under R.id.item_team_check. The binding sets no listener or checked state on it.
     */
    @NonNull
    public final CheckBox checkBox;

    private ItemTeamBinding(@NonNull FrameLayout root, @NonNull CheckBox checkBox) {
        this.root = root;
        this.checkBox = checkBox;
    }

    @NonNull
    private static <T extends View> T find(@NonNull View view, int id) {
        T found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            String missingId = view.getResources().getResourceName(id);
            // getResourceName turns the missing id into its readable name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return found;
    }

    @NonNull
    public static ItemTeamBinding bind(@NonNull View view) {
        CheckBox checkBox = find(view, R.id.item_team_check);
        // The row's root must be a FrameLayout, or the cast throws ClassCastException.
        return new ItemTeamBinding((FrameLayout) view, checkBox);
    }

    @NonNull
    public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the FrameLayout, not parent, reaches bind, while parent
        // still supplies the layout params.
        View root = inflater.inflate(R.layout.item_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
