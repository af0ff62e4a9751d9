/*
 * Binds a ShimmerFrameLayout to its five required ShimmerParticleView children and exposes them as
 * public fields. bind stores each id in the shared id variable before looking it up. When a lookup
 * returns null, the break leaves the labelled block with id still naming the missing view. The
 * code after the block turns that id into its resource name for the NullPointerException message.
 * Lookups stop at the first missing child; for example, if the second lookup fails, the third to
 * fifth ids are never checked.
 */
package viewbinding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

import brarono.app.core.view.shimmer.ShimmerParticleView;

import ids.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerViewBinding implements ViewBinding {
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

    private ShimmerViewBinding(@NonNull ShimmerFrameLayout root,
                               @NonNull ShimmerParticleView particleOne,
                               @NonNull ShimmerParticleView particleTwo,
                               @NonNull ShimmerParticleView particleThree,
                               @NonNull ShimmerParticleView particleFour,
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

    @NonNull
    public static ShimmerViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.progressViewId;
            ShimmerParticleView particleOne = ViewBindings.findChildViewById(rootView, id);
            if (particleOne == null) {
                break missingId;
            }

            id = ViewIds.primaryButtonId;
            ShimmerParticleView particleTwo = ViewBindings.findChildViewById(rootView, id);
            if (particleTwo == null) {
                break missingId;
            }

            id = ViewIds.secondaryButtonId;
            ShimmerParticleView particleThree = ViewBindings.findChildViewById(rootView, id);
            if (particleThree == null) {
                break missingId;
            }

            id = ViewIds.footerLayoutId;
            ShimmerParticleView particleFour = ViewBindings.findChildViewById(rootView, id);
            if (particleFour == null) {
                break missingId;
            }

            id = ViewIds.toolbarId;
            ShimmerParticleView particleFive = ViewBindings.findChildViewById(rootView, id);
            if (particleFive == null) {
                break missingId;
            }

            // All five lookups succeeded here. The root is cast without a check, so a root that is
            // not a ShimmerFrameLayout throws ClassCastException instead of the missing-view
            // error.
            return new ShimmerViewBinding((ShimmerFrameLayout) rootView, particleOne, particleTwo,
                    particleThree, particleFour, particleFive);
        }
        // getResourceName throws if the id has no resource entry, and that exception then replaces
        // the missing-view error below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
