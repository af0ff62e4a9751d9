/*
 * Binds a ConstraintLayout row with an image, a spinner and a text; FragmentBinding uses it for
 * its R.id.spinner_row section. bind resolves the three IDs in order and throws a
 * NullPointerException naming the first absent one.
 */
package app.binding12;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import brarono.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a row with an icon, a spinner and a caption.
 */
public final class SpinnerRowBinding implements ViewBinding {
    /**
     * Root view for this layout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Found under R.id.icon.
     */
    @NonNull
    public final AppCompatImageView icon;

    /**
     * Found under R.id.item_spinner; no adapter or selection listener is attached here.
     */
    @NonNull
    public final AppCompatSpinner spinner;

    /**
     * Found under R.id.caption.
     */
    @NonNull
    public final AppCompatTextView caption;

    private SpinnerRowBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatSpinner spinner,
            @NonNull AppCompatTextView caption) {
        this.rootLayout = root;
        this.icon = icon;
        this.spinner = spinner;
        this.caption = caption;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SpinnerRowBinding bind(@NonNull View root) {
        int id;
        missingId: {
            // CardItemBinding also looks up R.id.icon and R.id.caption, but this search covers
            // only this row's root, so views with those IDs elsewhere are not picked up.
            id = R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.item_spinner;
            AppCompatSpinner spinner = (AppCompatSpinner) ViewBindings.findChildViewById(root, id);
            if (spinner == null) {
                break missingId;
            }
            id = R.id.caption;
            AppCompatTextView caption = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (caption == null) {
                break missingId;
            }
            return new SpinnerRowBinding(
                (ConstraintLayout) root,
                icon,
                spinner,
                caption);
        }
        // id names the lookup that returned null.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
