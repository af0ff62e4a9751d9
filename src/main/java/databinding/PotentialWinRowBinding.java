/*
 * Holds direct references to the title, part and amount text views of one row inflated from the
 * potential win row layout, so callers fill the row without repeated lookups. The inflate method
 * builds the layout and hands it to bind. The bind method casts the root and the constructor
 * resolves each view through find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import brarono.app.R;

/**
 * Binding of a row of the toto potential wins table: events guessed, share of the fund and amount.
 */
public final class PotentialWinRowBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView part;
    @NonNull
    public final TextView amount;

    private PotentialWinRowBinding(@NonNull LinearLayout root) {
        this.root = root;
        title = find(root, R.id.p09b_potential_win_title);
        part = find(root, R.id.p09b_potential_win_part);
        amount = find(root, R.id.p09b_potential_win_amount);
    }

    @NonNull
    static <T extends View> T find(@NonNull View view, int id) {
        // The find method searches the given view and its descendants, and a missing id throws
        // with the id's resource name instead of returning null, so a layout change fails as soon
        // as the row is bound.
        T found = view.findViewById(id);
        if (found == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return found;
    }

    @NonNull
    public static PotentialWinRowBinding bind(@NonNull View view) {
        // A root that is not a LinearLayout fails here with a ClassCastException.
        return new PotentialWinRowBinding((LinearLayout) view);
    }

    @NonNull
    public static PotentialWinRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false makes inflate return the row itself rather than the parent; when
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.p09b_item_potential_win_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
