/*
 * Binds the coupon's booster row, a FrameLayout with five required children. The lookups run
 * inside the constructor, so bind and inflate either return a binding with every field set or
 * throw, and no half-built binding ever escapes. The enabled and locked content views are separate
 * fields, so callers choose which one to show.
 */
package app.coupon.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import brarono.app.R;

/**
 * Binding of the express booster row of the coupon: the boosted coefficient with its info icon once the
 * express qualifies, else what it still needs.
 */
public final class LanneTroBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;
    @NonNull
    public final View enabledContent;
    @NonNull
    public final TextView coefficient;
    @NonNull
    public final View infoIcon;
    @NonNull
    public final View lockedContent;
    @NonNull
    public final TextView requirementText;

    /**
     * Children are resolved in declaration order, so the first missing id in that order is the one
     * named in the exception.
     */
    private LanneTroBinding(@NonNull FrameLayout root) {
        this.root = root;
        enabledContent = find(root, R.id.p09b_booster_enabled);
        coefficient = find(root, R.id.p09b_booster_coefficient);
        infoIcon = find(root, R.id.p09b_booster_info);
        lockedContent = find(root, R.id.p09b_booster_locked);
        requirementText = find(root, R.id.p09b_booster_requirement);
    }

    /**
     * The result type is inferred from the assignment, so a view of the wrong class passes this
     * check and fails only where the result is stored. findViewById also matches the root itself.
     */
    @NonNull
    static <T extends View> T find(@NonNull View view, int id) {
        T found = view.findViewById(id);
        if (found == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return found;
    }

    @NonNull
    public static LanneTroBinding bind(@NonNull View view) {
        // A root that is not a FrameLayout fails with ClassCastException before any lookup runs.
        return new LanneTroBinding((FrameLayout) view);
    }

    @NonNull
    public static LanneTroBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; attaching by hand keeps the returned view the
        // row itself.
        View root = inflater.inflate(R.layout.p09b_item_coupon_booster, parent, false);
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
