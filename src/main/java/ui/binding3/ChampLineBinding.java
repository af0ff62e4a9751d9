/*
 * Binds the champLine layout: its FrameLayout root, the live label, and a nested
 * ExpandedOutcomesBinding built from the row view. bind resolves each id through find, which
 * throws with the resource name at the first miss. inflate always inflates unattached before
 * optionally adding the root to parent and binding it.
 */
package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of a wide line card of a horizontal block: the live marker above the expanded outcomes row.
 */
public final class ChampLineBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    @NonNull
    public final ExpandedOutcomesBinding includeItemLineWide;

    @NonNull
    public final AppCompatTextView tvLive;

    private ChampLineBinding(@NonNull FrameLayout root, @NonNull ExpandedOutcomesBinding includeItemLineWide, @NonNull AppCompatTextView tvLive) {
        this.root = root;
        this.includeItemLineWide = includeItemLineWide;
        this.tvLive = tvLive;
    }

    /**
     * The return type is inferred from the assignment. A view of a class other than the target
     * variable's type therefore fails with ClassCastException at the call, not inside find.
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
    public static ChampLineBinding bind(@NonNull View view) {
        // The row is looked up first, and ExpandedOutcomesBinding binds its children. A view
        // missing inside the row is reported by that binding.
        ExpandedOutcomesBinding includeItemLineWide = ExpandedOutcomesBinding.bind(find(view, ResourceIds.champLineRow));
        AppCompatTextView tvLive = find(view, ResourceIds.champLineLive);
        return new ChampLineBinding((FrameLayout) view, includeItemLineWide, tvLive);
    }

    @NonNull
    public static ChampLineBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceLayouts.champLine, parent, false);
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
