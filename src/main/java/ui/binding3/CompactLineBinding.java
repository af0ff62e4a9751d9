package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of a compact line row: the line status above the shared outcomes row.
 */
public final class CompactLineBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final OutcomesRowBinding includeItemLine;

    @NonNull
    public final AppCompatTextView tvLineStatus;

    private CompactLineBinding(@NonNull LinearLayout root, @NonNull OutcomesRowBinding includeItemLine, @NonNull AppCompatTextView tvLineStatus) {
        this.root = root;
        this.includeItemLine = includeItemLine;
        this.tvLineStatus = tvLineStatus;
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
    public static CompactLineBinding bind(@NonNull View view) {
        // Lookup order decides the error: with both views missing, the exception names the row,
        // not the status.
        OutcomesRowBinding includeItemLine = OutcomesRowBinding.bind(find(view, ResourceIds.compactLineRow));
        AppCompatTextView tvLineStatus = find(view, ResourceIds.compactLineStatus);
        // A root of any class other than LinearLayout throws ClassCastException.
        return new CompactLineBinding((LinearLayout) view, includeItemLine, tvLineStatus);
    }

    @NonNull
    public static CompactLineBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceLayouts.compactLine, parent, false);
        // attachToParent true needs a non-null parent.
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
