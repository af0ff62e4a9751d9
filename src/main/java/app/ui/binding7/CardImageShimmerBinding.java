/*
 * Binds a card layout holding an image and a shimmer group to typed fields. inflate builds the
 * tree from a layout resource and hands the root to bind. bind finds the image, then the shimmer
 * child, and delegates the shimmer's particles to ShimmerParticlesBinding.bind; any missing view
 * ends in an exception naming its id.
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

public final class CardImageShimmerBinding implements ViewBinding {
    @NonNull
    private final CardView root;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ShimmerParticlesBinding shimmer;

    private CardImageShimmerBinding(@NonNull CardView root, @NonNull ImageView image,
            @NonNull ShimmerParticlesBinding shimmer) {
        this.root = root;
        this.image = image;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static CardImageShimmerBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView call below, so the parent only contributes layout
        // parameters here.
        View root = inflater.inflate(LayoutIdRes.cardImageShimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardImageShimmerBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves the block with the id of the missing view.
        missing_id: {
            id = ViewIdRes.cardImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missing_id;
            }

            // Checked only after the image lookup succeeded; if both views are missing, the
            // reported id is the image's.
            id = ViewIdRes.shimmer;
            View shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missing_id;
            }
            // A missing particle surfaces as the nested binding's exception, not through this
            // method's break path.
            ShimmerParticlesBinding shimmer_binding = ShimmerParticlesBinding.bind(shimmer);

            // The unchecked cast requires a CardView root.
            return new CardImageShimmerBinding((CardView) rootView, image, shimmer_binding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
