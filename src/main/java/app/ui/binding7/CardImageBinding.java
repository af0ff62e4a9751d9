/*
 * Binds a card layout whose only required child is one image view. inflate builds the tree from a
 * layout resource and passes its root to bind. bind finds the image by id and wraps it together
 * with the root, which must be a CardView, or throws naming the id it could not find.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resid.LayoutIdRes;
import app.resid.ViewIdRes;

public final class CardImageBinding implements ViewBinding {
    @NonNull
    private final CardView root;
    @NonNull
    public final ImageView image;

    private CardImageBinding(@NonNull CardView root, @NonNull ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static CardImageBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout parameters here; the view is added to it only by
        // the explicit addView below.
        View root = inflater.inflate(LayoutIdRes.cardImage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardImageBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves the block with the id of the missing view.
        missing_id: {
            id = ViewIdRes.cardImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missing_id;
            }

            // The unchecked cast requires the inflated or supplied root to be a CardView.
            return new CardImageBinding((CardView) rootView, image);
        }
        // Reached only through the break above, so id is always ViewIdRes.cardImage at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
