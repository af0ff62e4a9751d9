/*
 * Binds a shimmer group of five particle views to typed fields. It has only a bind method and no
 * inflate, so it works on a view that already exists, such as the shimmer child that the card
 * bindings pass in. bind looks up particles one through five in order and throws naming the first
 * one it cannot find. The root must be a ShimmerFrameLayout.
 */
package app.ui.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import brarono.app.core.view.shimmer.ShimmerParticleView;
import app.resid.ViewIdRes;

public final class ShimmerParticlesBinding implements ViewBinding {
    /**
     * The shimmer frame that holds the particles; for the card bindings it is their shimmer child,
     * not their card root.
     */
    @NonNull
    private final ShimmerFrameLayout root;
    @NonNull
    public final ShimmerParticleView particleOne;
    @NonNull
    public final ShimmerParticleView particleTwo;
    @NonNull
    public final ShimmerParticleView particleThree;
    @NonNull
    public final ShimmerParticleView particleFour;
    @NonNull
    public final ShimmerParticleView particleFive;

    private ShimmerParticlesBinding(@NonNull ShimmerFrameLayout root,
            @NonNull ShimmerParticleView particleOne, @NonNull ShimmerParticleView particleTwo,
            @NonNull ShimmerParticleView particleThree, @NonNull ShimmerParticleView particleFour,
            @NonNull ShimmerParticleView particleFive) {
        this.root = root;
        this.particleOne = particleOne;
        this.particleTwo = particleTwo;
        this.particleThree = particleThree;
        this.particleFour = particleFour;
        this.particleFive = particleFive;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return root;
    }

    /**
     * Called directly on the shimmer view the card bindings find, so any exception thrown here
     * passes through the card's bind unchanged.
     */
    @NonNull
    public static ShimmerParticlesBinding bind(@NonNull View rootView) {
        // Holds the id of the particle under lookup, so after a break it names the missing one.
        int id;
        // A failed lookup leaves the block with the id of the missing view.
        missing_id: {
            // Particles are searched under rootView, so they must be descendants of the shimmer
            // frame, not of the surrounding card.
            id = ViewIdRes.particleOne;
            ShimmerParticleView particleOne = ViewBindings.findChildViewById(rootView, id);
            if (particleOne == null) {
                break missing_id;
            }

            id = ViewIdRes.particleTwo;
            ShimmerParticleView particleTwo = ViewBindings.findChildViewById(rootView, id);
            if (particleTwo == null) {
                break missing_id;
            }

            // If particles three to five are all absent, only particleThree is reported, because
            // the first failure ends the block.
            id = ViewIdRes.particleThree;
            ShimmerParticleView particleThree = ViewBindings.findChildViewById(rootView, id);
            if (particleThree == null) {
                break missing_id;
            }

            id = ViewIdRes.particleFour;
            ShimmerParticleView particleFour = ViewBindings.findChildViewById(rootView, id);
            if (particleFour == null) {
                break missing_id;
            }

            // The last lookup; reaching the return below means all five particles were found.
            id = ViewIdRes.particleFive;
            ShimmerParticleView particleFive = ViewBindings.findChildViewById(rootView, id);
            if (particleFive == null) {
                break missing_id;
            }

            // The unchecked cast requires the shimmer view to be a ShimmerFrameLayout; a different
            // root throws ClassCastException here.
            return new ShimmerParticlesBinding((ShimmerFrameLayout) rootView, particleOne, particleTwo,
                    particleThree, particleFour, particleFive);
        }
        // Resolves the recorded particle id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
