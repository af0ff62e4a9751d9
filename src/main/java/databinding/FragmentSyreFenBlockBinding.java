/*
 * Binds the fragment_syre_fen_block layout: a LinearLayout root, a header view and a RecyclerView.
 * bind checks the two child ids through the find helper, reuses the root as vgDailyExpress, and
 * wraps the header in a lambda so it can be held as a ViewBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;

/**
 * Binding of the home block of expresses of the day: the block, its header and its horizontal list.
 */
public final class FragmentSyreFenBlockBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout vgDailyExpress;

    /**
     * Not a binding of the header's own layout: it only exposes the header view through getRoot
     * and has no child fields.
     */
    @NonNull
    public final ViewBinding includedHeader;

    @NonNull
    public final RecyclerView itemsList;

    private FragmentSyreFenBlockBinding(@NonNull LinearLayout root, LinearLayout vgDailyExpress, ViewBinding includedHeader, RecyclerView itemsList) {
        this.root = root;
        this.vgDailyExpress = vgDailyExpress;
        this.includedHeader = includedHeader;
        this.itemsList = itemsList;
    }

    @NonNull
    private static <T extends View> T find(@NonNull View view, int id) {
        T found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return found;
    }

    @NonNull
    public static FragmentSyreFenBlockBinding bind(@NonNull View view) {
        // The block is the root itself.
        LinearLayout vgDailyExpress = (LinearLayout) view;
        // Searched among the root's descendants only. A view of another class under the list id
        // throws ClassCastException when it is assigned on the next line.
        View header = find(view, R.id.syre_fen_block_header);
        RecyclerView itemsList = find(view, R.id.syre_fen_block_list);
        // ViewBinding has one abstract method, getRoot, so the lambda returning header is a
        // complete binding. root and vgDailyExpress refer to the same object.
        return new FragmentSyreFenBlockBinding((LinearLayout) view, vgDailyExpress, () -> header, itemsList);
    }

    @NonNull
    public static FragmentSyreFenBlockBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the LinearLayout root, not parent, reaches bind.
        View root = inflater.inflate(R.layout.fragment_syre_fen_block, parent, false);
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
