/*
 * Binds the nineteen particle views of a shimmer placeholder layout whose root is a
 * ShimmerFrameLayout. bind looks them up in order from particle1 to particle19, stops at the first
 * one missing and throws a NullPointerException naming its resource. It builds the instance only
 * when all are found. With no inflate method, the binding only wraps a view tree built elsewhere;
 * ScreenListBinding.bind calls it for its included header. Each particle is cast to
 * ShimmerParticleView after lookup.
 */
package app.binding.item;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

import brarono.app.core.view.shimmer.ShimmerParticleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.resources.ViewIds;

/**
 * Each public field refers to a child view of the same root and is assigned exactly once, in the
 * constructor.
 */
public final class ShimmerPlaceholderBinding implements ViewBinding {
    /**
     * The ShimmerFrameLayout that encloses all nineteen particles; bind casts the incoming view to
     * this type last.
     */
    @NonNull
    private final ShimmerFrameLayout rootView;

    /**
     * First in lookup order, so a layout that lacks every particle reports particle1.
     */
    @NonNull
    public final ShimmerParticleView particle1;

    @NonNull
    public final ShimmerParticleView particle2;

    @NonNull
    public final ShimmerParticleView particle3;

    @NonNull
    public final ShimmerParticleView particle4;

    @NonNull
    public final ShimmerParticleView particle5;

    @NonNull
    public final ShimmerParticleView particle6;

    @NonNull
    public final ShimmerParticleView particle7;

    @NonNull
    public final ShimmerParticleView particle8;

    @NonNull
    public final ShimmerParticleView particle9;

    @NonNull
    public final ShimmerParticleView particle10;

    @NonNull
    public final ShimmerParticleView particle11;

    @NonNull
    public final ShimmerParticleView particle12;

    @NonNull
    public final ShimmerParticleView particle13;

    @NonNull
    public final ShimmerParticleView particle14;

    @NonNull
    public final ShimmerParticleView particle15;

    @NonNull
    public final ShimmerParticleView particle16;

    @NonNull
    public final ShimmerParticleView particle17;

    @NonNull
    public final ShimmerParticleView particle18;

    /**
     * Last in lookup order; it is checked only once the other eighteen have been found.
     */
    @NonNull
    public final ShimmerParticleView particle19;

    /**
     * Private, so instances come only from bind, which ensures that none of the arguments is null.
     */
    private ShimmerPlaceholderBinding(
            @NonNull ShimmerFrameLayout rootView,
            @NonNull ShimmerParticleView particle1,
            @NonNull ShimmerParticleView particle2,
            @NonNull ShimmerParticleView particle3,
            @NonNull ShimmerParticleView particle4,
            @NonNull ShimmerParticleView particle5,
            @NonNull ShimmerParticleView particle6,
            @NonNull ShimmerParticleView particle7,
            @NonNull ShimmerParticleView particle8,
            @NonNull ShimmerParticleView particle9,
            @NonNull ShimmerParticleView particle10,
            @NonNull ShimmerParticleView particle11,
            @NonNull ShimmerParticleView particle12,
            @NonNull ShimmerParticleView particle13,
            @NonNull ShimmerParticleView particle14,
            @NonNull ShimmerParticleView particle15,
            @NonNull ShimmerParticleView particle16,
            @NonNull ShimmerParticleView particle17,
            @NonNull ShimmerParticleView particle18,
            @NonNull ShimmerParticleView particle19
    ) {
        // Plain field copies; no checks run here because bind has already rejected null views.
        this.rootView = rootView;
        this.particle1 = particle1;
        this.particle2 = particle2;
        this.particle3 = particle3;
        this.particle4 = particle4;
        this.particle5 = particle5;
        this.particle6 = particle6;
        this.particle7 = particle7;
        this.particle8 = particle8;
        this.particle9 = particle9;
        this.particle10 = particle10;
        this.particle11 = particle11;
        this.particle12 = particle12;
        this.particle13 = particle13;
        this.particle14 = particle14;
        this.particle15 = particle15;
        this.particle16 = particle16;
        this.particle17 = particle17;
        this.particle18 = particle18;
        this.particle19 = particle19;
    }

    /**
     * Narrows the ViewBinding return type to ShimmerFrameLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must contain all nineteen ids and must itself be a ShimmerFrameLayout; otherwise a
     * NullPointerException or ClassCastException is thrown.
     */
    @NonNull
    public static ShimmerPlaceholderBinding bind(@NonNull View rootView) {
        // Overwritten before every lookup, so at any break it equals the id of the particle that
        // came back null.
        int id;

        // Each null check breaks out of this block; the block cannot complete normally because it
        // ends with a return.
        missingId: {
        id = ViewIds.particle1;
        // The cast to ShimmerParticleView runs before the null check. A null result casts fine and
        // is caught on the next line, while a view of another class throws ClassCastException.
        ShimmerParticleView particle1 = (ShimmerParticleView) ViewBindings.findChildViewById(rootView, id);
        if (particle1 == null) {
            break missingId;
        }

        id = ViewIds.particle2;
        ShimmerParticleView particle2 = (ShimmerParticleView) ViewBindings.findChildViewById(rootView, id);
        if (particle2 == null) {
            break missingId;
        }

        id = ViewIds.particle3;
        ShimmerParticleView particle3 = (ShimmerParticleView) ViewBindings.findChildViewById(rootView, id);
        if (particle3 == null) {
            break missingId;
        }

        id = ViewIds.particle4;
        ShimmerParticleView particle4 = (ShimmerParticleView) ViewBindings.findChildViewById(rootView, id);
        if (particle4 == null) {
            break missingId;
        }

        id = ViewIds.particle5;
        ShimmerParticleView particle5 = (ShimmerParticleView) ViewBindings.findChildViewById(rootView, id);
        if (particle5 == null) {
            break missingId;
        }

        // The lookups are independent of each other; their order only decides which missing id is
        // reported first.
        id = ViewIds.particle6;
        ShimmerParticleView particle6 = (ShimmerParticleView) ViewBindings.findChildViewById(rootView, id);
        if (particle6 == null) {
            break missingId;
        }

        id = ViewIds.particle7;
        ShimmerParticleView particle7 = (ShimmerParticleView) ViewBindings.findChildViewById(rootView, id);
        if (particle7 == null) {
            break missingId;
        }

        id = ViewIds.particle8;
        ShimmerParticleView particle8 = (ShimmerParticleView) ViewBindings.findChildViewById(rootView, id);
        if (particle8 == null) {
            break missingId;
        }

        id = ViewIds.particle9;
        ShimmerParticleView particle9 = (ShimmerParticleView) ViewBindings.findChildViewById(rootView, id);
        if (particle9 == null) {
            break missingId;
        }

        // Worked case: if the layout holds particles 1 to 9 but not 10, the nine earlier lookups
        // pass and this one breaks with id equal to ViewIds.particle10.
        id = ViewIds.particle10;
        ShimmerParticleView particle10 = (ShimmerParticleView) ViewBindings.findChildViewById(rootView, id);
        if (particle10 == null) {
            break missingId;
        }

        id = ViewIds.particle11;
        ShimmerParticleView particle11 = (ShimmerParticleView) ViewBindings.findChildViewById(rootView, id);
        if (particle11 == null) {
            break missingId;
        }

        id = ViewIds.particle12;
        ShimmerParticleView particle12 = (ShimmerParticleView) ViewBindings.findChildViewById(rootView, id);
        if (particle12 == null) {
            break missingId;
        }

        id = ViewIds.particle13;
        ShimmerParticleView particle13 = (ShimmerParticleView) ViewBindings.findChildViewById(rootView, id);
        if (particle13 == null) {
            break missingId;
        }

        id = ViewIds.particle14;
        ShimmerParticleView particle14 = (ShimmerParticleView) ViewBindings.findChildViewById(rootView, id);
        if (particle14 == null) {
            break missingId;
        }

        id = ViewIds.particle15;
        ShimmerParticleView particle15 = (ShimmerParticleView) ViewBindings.findChildViewById(rootView, id);
        if (particle15 == null) {
            break missingId;
        }

        id = ViewIds.particle16;
        ShimmerParticleView particle16 = (ShimmerParticleView) ViewBindings.findChildViewById(rootView, id);
        if (particle16 == null) {
            break missingId;
        }

        id = ViewIds.particle17;
        ShimmerParticleView particle17 = (ShimmerParticleView) ViewBindings.findChildViewById(rootView, id);
        if (particle17 == null) {
            break missingId;
        }

        id = ViewIds.particle18;
        ShimmerParticleView particle18 = (ShimmerParticleView) ViewBindings.findChildViewById(rootView, id);
        if (particle18 == null) {
            break missingId;
        }

        // Reaching this lookup means particles one to eighteen were all found.
        id = ViewIds.particle19;
        ShimmerParticleView particle19 = (ShimmerParticleView) ViewBindings.findChildViewById(rootView, id);
        if (particle19 == null) {
            break missingId;
        }

        // The root cast happens only here, after all nineteen lookups succeed.
        return new ShimmerPlaceholderBinding((ShimmerFrameLayout) rootView, particle1,
                particle2, particle3, particle4, particle5, particle6, particle7, particle8,
                particle9, particle10, particle11, particle12, particle13, particle14, particle15,
                particle16, particle17, particle18, particle19);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Being unchecked, the exception propagates to the caller of bind, or of
        // ScreenListBinding.bind, without a throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
