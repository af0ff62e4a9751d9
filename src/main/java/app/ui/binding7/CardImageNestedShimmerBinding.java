/*
 * Binds a card layout holding an image and a nested shimmer group. The shimmer child is found as a
 * plain View and then bound by ShimmerParticlesBinding.bind, so the result exposes that group's
 * particles through the shimmer field. Lookups run image first, then shimmer, then the particles
 * inside the shimmer.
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

public final class CardImageNestedShimmerBinding implements ViewBinding {
    @NonNull
    private final CardView root;
    @NonNull
    public final ImageView image;
    /**
     * A binding for the nested group rather than a view; its own root is the shimmer child of this
     * card.
     */
    @NonNull
    public final ShimmerParticlesBinding shimmer;

    private CardImageNestedShimmerBinding(@NonNull CardView root, @NonNull ImageView image,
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
    public static CardImageNestedShimmerBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIdRes.cardImageNestedShimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardImageNestedShimmerBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves the block with the id of the missing view.
        missing_id: {
            id = ViewIdRes.cardImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missing_id;
            }

            id = ViewIdRes.shimmer;
            // Looked up as a plain View because only its children matter here;
            // ShimmerParticlesBinding casts it to ShimmerFrameLayout itself.
            View shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missing_id;
            }
            // Runs outside the missing-id path: if a particle inside is absent, the nested bind
            // throws its own exception, naming that particle's id rather than the shimmer's.
            ShimmerParticlesBinding shimmer_binding = ShimmerParticlesBinding.bind(shimmer);

            // The root must be a CardView for this cast to succeed.
            return new CardImageNestedShimmerBinding((CardView) rootView, image, shimmer_binding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
