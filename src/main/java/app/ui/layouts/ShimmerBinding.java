/*
 * Binds a ShimmerFrameLayout from the shimmer library together with the three ShimmerParticleView
 * children found under it by viewTen, viewEleven and viewTwelve. It offers only bind, so the
 * layout must already exist, as it does in CardBinding.bind. A missing child throws a
 * NullPointerException that names its id.
 */
package app.ui.layouts;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

import brarono.app.core.view.shimmer.ShimmerParticleView;

import app.ids.main.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for shimmer layout.
 */
public final class ShimmerBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout root;
    @NonNull
    public final ShimmerParticleView particle1;
    @NonNull
    public final ShimmerParticleView particle2;
    @NonNull
    public final ShimmerParticleView particle3;

    private ShimmerBinding(@NonNull ShimmerFrameLayout root, @NonNull ShimmerParticleView particle1,
            @NonNull ShimmerParticleView particle2, @NonNull ShimmerParticleView particle3) {
        this.root = root;
        this.particle1 = particle1;
        this.particle2 = particle2;
        this.particle3 = particle3;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShimmerBinding bind(@NonNull View view) {
        int id = ViewIds.viewTen;
        // The particle lookups run in order, so with two children missing the error names the
        // earlier id, viewTen before viewEleven.
        ShimmerParticleView particle1 = ViewBindings.findChildViewById(view, id);
        if (particle1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.viewEleven;
        ShimmerParticleView particle2 = ViewBindings.findChildViewById(view, id);
        if (particle2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.viewTwelve;
        ShimmerParticleView particle3 = ViewBindings.findChildViewById(view, id);
        if (particle3 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        // The cast requires the top view to be a ShimmerFrameLayout; any other type throws
        // ClassCastException.
        return new ShimmerBinding((ShimmerFrameLayout) view, particle1, particle2, particle3);
    }
}
