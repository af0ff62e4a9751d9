/*
 * Binds an inflated ConstraintLayout holding an image and two text views, found by ID, into an
 * object exposing them as final fields. bind checks the image, the primary text and the secondary
 * text in that order. It stops at the first one it cannot find and throws with that view's
 * resource name instead of returning a partly filled object.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import viewres.ViewIds;

public final class IconTextPairBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    private IconTextPairBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AppCompatImageView imageView,
                                @NonNull AppCompatTextView primaryText,
                                @NonNull AppCompatTextView secondaryText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconTextPairBinding bind(@NonNull View rootView) {
        int id;
        // Each null result jumps out of this labeled block with id still set to the failed lookup,
        // and the code after the block turns that ID into the error message.
        missingId: {
            id = ViewIds.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.primaryText;
            AppCompatTextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = ViewIds.secondaryText;
            AppCompatTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the root cast fails with
            // ClassCastException for any other root type.
            return new IconTextPairBinding((ConstraintLayout) rootView, imageView, primaryText, secondaryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
