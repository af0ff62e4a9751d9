/*
 * Binds a layout whose FrameLayout root holds an inner LinearLayout panel with a close icon, three
 * text views and a list. It uses a throwing find helper: bind looks up six views in order and
 * builds the binding from them, and inflate inflates detached, attaches on request, and binds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;

/**
 * Binding of the bonus (dradalor) details sheet: its rounded panel, the close button, the amount, the time left and the list of the bonus terms.
 */
public final class FragmentFennoRixBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    /**
     * A child LinearLayout distinct from root; getRoot returns the outer FrameLayout, not this
     * panel.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView tvAmount;

    /**
     * The header and the value are separate views, so each can be shown, hidden or filled
     * independently.
     */
    @NonNull
    public final TextView timeLeftHeader;

    @NonNull
    public final TextView tvTimeLeft;

    @NonNull
    public final RecyclerView rvItems;

    private FragmentFennoRixBinding(@NonNull FrameLayout root, @NonNull LinearLayout layout, @NonNull ImageView btnClose, @NonNull TextView tvAmount, @NonNull TextView timeLeftHeader, @NonNull TextView tvTimeLeft, @NonNull RecyclerView rvItems) {
        this.root = root;
        this.layout = layout;
        this.btnClose = btnClose;
        this.tvAmount = tvAmount;
        this.timeLeftHeader = timeLeftHeader;
        this.tvTimeLeft = tvTimeLeft;
        this.rvItems = rvItems;
    }

    /**
     * Erased to View internally; the cast to each field's type happens at the assignment in bind.
     * The first missing id throws at once and stops the remaining lookups.
     */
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
    public static FragmentFennoRixBinding bind(@NonNull View view) {
        // The ids differ from the field names, so this is the only place that maps them: each find
        // pairs one layout id with the field it fills.
        LinearLayout layout = find(view, R.id.fenno_rix_layout);
        ImageView btnClose = find(view, R.id.fenno_rix_close);
        TextView tvAmount = find(view, R.id.fenno_rix_amount);
        TextView timeLeftHeader = find(view, R.id.fenno_rix_time_left_header);
        TextView tvTimeLeft = find(view, R.id.fenno_rix_time_left);
        RecyclerView rvItems = find(view, R.id.fenno_rix_items);
        // All six views were found by now. The root itself must be a FrameLayout or this cast
        // throws.
        return new FragmentFennoRixBinding((FrameLayout) view, layout, btnClose, tvAmount, timeLeftHeader, tvTimeLeft, rvItems);
    }

    @NonNull
    public static FragmentFennoRixBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand when requested. parent must be non-null in that
        // case, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_fenno_rix, parent, false);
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
