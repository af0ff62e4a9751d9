/*
 * Binds a view tree with a CardView root to two image views and a text view found among its
 * descendants. bind resolves left image, right image and label in that order and throws
 * NullPointerException naming the first one missing. No inflate method exists, so callers pass a
 * view that is already inflated; WebPageBinding does this for its card_item view.
 */
package app.ui.binding8;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.R;

public final class CardImageBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView imageLeft;

    @NonNull
    public final AppCompatImageView imageRight;

    @NonNull
    public final AppCompatTextView label;

    /**
     * Private, so bind is the only caller, and it passes only views it has already checked for
     * null.
     */
    private CardImageBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imageLeft,
                             @NonNull AppCompatImageView imageRight, @NonNull AppCompatTextView label) {
        this.rootView = rootView;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.label = label;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardImageBinding bind(@NonNull View rootView) {
        int id;
        // The three lookups stop at the first null result. For example, if image_right is missing,
        // id still holds R.id.image_right at the break, and label is never searched.
        missingId: {
            id = R.id.image_left;
            AppCompatImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageLeft == null) {
                break missingId;
            }

            id = R.id.image_right;
            AppCompatImageView imageRight = ViewBindings.findChildViewById(rootView, id);
            if (imageRight == null) {
                break missingId;
            }

            id = R.id.label;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // Only the root is cast here, to CardView; a root of another class throws
            // ClassCastException after all three children were found.
            return new CardImageBinding((CardView) rootView, imageLeft, imageRight, label);
        }
        // The numeric ID is resolved to its resource name so the message identifies which child
        // was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
