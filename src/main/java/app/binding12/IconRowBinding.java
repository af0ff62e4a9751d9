/*
 * Binds a ConstraintLayout row of three images and a label. SummaryBinding and
 * DetailSummaryBinding use it as a nested section, passing it the view they find under
 * R.id.summary_icon. bind checks the four IDs in order and throws a NullPointerException naming
 * the first one that is missing.
 */
package app.binding12;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import brarono.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a row of three icons and a label.
 */
public final class IconRowBinding implements ViewBinding {
    /**
     * Root view for this layout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Found under R.id.icon_one; second and third come from R.id.icon_two and R.id.icon_three.
     */
    @NonNull
    public final AppCompatImageView first;

    @NonNull
    public final AppCompatImageView second;

    @NonNull
    public final AppCompatImageView third;

    /**
     * Found under R.id.label.
     */
    @NonNull
    public final AppCompatTextView label;

    private IconRowBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView first,
            @NonNull AppCompatImageView second,
            @NonNull AppCompatImageView third,
            @NonNull AppCompatTextView label) {
        this.rootLayout = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Searches only below the view it is given, so when used as a nested section the IDs are
     * looked up inside that section and not across the outer layout.
     */
    @NonNull
    public static IconRowBinding bind(@NonNull View root) {
        int id;
        missingId: {
            id = R.id.icon_one;
            AppCompatImageView first = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (first == null) {
                break missingId;
            }
            id = R.id.icon_two;
            AppCompatImageView second = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (second == null) {
                break missingId;
            }
            id = R.id.icon_three;
            AppCompatImageView third = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (third == null) {
                break missingId;
            }
            id = R.id.label;
            AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (label == null) {
                break missingId;
            }
            return new IconRowBinding(
                (ConstraintLayout) root,
                first,
                second,
                third,
                label);
        }
        // Reached only through a break; id is then the first ID, in lookup order, whose view was
        // not found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
