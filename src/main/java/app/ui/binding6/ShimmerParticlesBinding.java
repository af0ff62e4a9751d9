/*
 * Holds typed references to the thirteen particle placeholder views inside a shimmer container. It
 * has no inflate method and is built only through bind on a view that already exists, such as the
 * shimmer child of the list item bindings. bind casts the root to ShimmerFrameLayout, then
 * resolves the particles one by one and throws a NullPointerException naming the first absent id.
 * The root is kept twice, as the private root behind getRoot and as the public shimmerLayout
 * field.
 */
package app.ui.binding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ids.secondary2.SecondaryViewIds;
import brarono.app.core.view.shimmer.ShimmerParticleView;

public final class ShimmerParticlesBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout root;

  /**
   * Same instance as root; bind passes the cast rootView for both.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ShimmerParticleView particle1;

  @NonNull
  public final ShimmerParticleView particle10;

  @NonNull
  public final ShimmerParticleView particle11;

  @NonNull
  public final ShimmerParticleView particle12;

  @NonNull
  public final ShimmerParticleView particle13;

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

  /**
   * Parameters run particle1, particle10 to particle13, then particle2 to particle9. All share one
   * type, so arguments given out of this order still compile but land in the wrong fields.
   */
  private ShimmerParticlesBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ShimmerParticleView particle1,
      @NonNull ShimmerParticleView particle10, @NonNull ShimmerParticleView particle11,
      @NonNull ShimmerParticleView particle12, @NonNull ShimmerParticleView particle13,
      @NonNull ShimmerParticleView particle2, @NonNull ShimmerParticleView particle3,
      @NonNull ShimmerParticleView particle4, @NonNull ShimmerParticleView particle5,
      @NonNull ShimmerParticleView particle6, @NonNull ShimmerParticleView particle7,
      @NonNull ShimmerParticleView particle8, @NonNull ShimmerParticleView particle9) {
    this.root = rootView;
    this.shimmerLayout = shimmerLayout;
    this.particle1 = particle1;
    this.particle10 = particle10;
    this.particle11 = particle11;
    this.particle12 = particle12;
    this.particle13 = particle13;
    this.particle2 = particle2;
    this.particle3 = particle3;
    this.particle4 = particle4;
    this.particle5 = particle5;
    this.particle6 = particle6;
    this.particle7 = particle7;
    this.particle8 = particle8;
    this.particle9 = particle9;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShimmerParticlesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ShimmerFrameLayout fails with
      // ClassCastException before any missing particle is reported. Particles are then searched
      // below the root, not on it.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      // Lookups follow the same order as the constructor parameters, and that order decides which
      // id is reported: if particle2 and particle10 are both missing, particle10 is checked first
      // and named.
      id = SecondaryViewIds.shimmerParticle1;
      ShimmerParticleView particle1 = ViewBindings.findChildViewById(rootView, id);
      if (particle1 == null) {
        break missingId;
      }

      id = SecondaryViewIds.shimmerParticle10;
      ShimmerParticleView particle10 = ViewBindings.findChildViewById(rootView, id);
      if (particle10 == null) {
        break missingId;
      }

      id = SecondaryViewIds.shimmerParticle11;
      ShimmerParticleView particle11 = ViewBindings.findChildViewById(rootView, id);
      if (particle11 == null) {
        break missingId;
      }

      id = SecondaryViewIds.shimmerParticle12;
      ShimmerParticleView particle12 = ViewBindings.findChildViewById(rootView, id);
      if (particle12 == null) {
        break missingId;
      }

      id = SecondaryViewIds.shimmerParticle13;
      ShimmerParticleView particle13 = ViewBindings.findChildViewById(rootView, id);
      if (particle13 == null) {
        break missingId;
      }

      // After particle13 the checks continue from particle2, so a missing particle2 is only found
      // once particle1 and particle10 to particle13 are present.
      id = SecondaryViewIds.shimmerParticle2;
      ShimmerParticleView particle2 = ViewBindings.findChildViewById(rootView, id);
      if (particle2 == null) {
        break missingId;
      }

      id = SecondaryViewIds.shimmerParticle3;
      ShimmerParticleView particle3 = ViewBindings.findChildViewById(rootView, id);
      if (particle3 == null) {
        break missingId;
      }

      id = SecondaryViewIds.shimmerParticle4;
      ShimmerParticleView particle4 = ViewBindings.findChildViewById(rootView, id);
      if (particle4 == null) {
        break missingId;
      }

      id = SecondaryViewIds.shimmerParticle5;
      ShimmerParticleView particle5 = ViewBindings.findChildViewById(rootView, id);
      if (particle5 == null) {
        break missingId;
      }

      id = SecondaryViewIds.shimmerParticle6;
      ShimmerParticleView particle6 = ViewBindings.findChildViewById(rootView, id);
      if (particle6 == null) {
        break missingId;
      }

      id = SecondaryViewIds.shimmerParticle7;
      ShimmerParticleView particle7 = ViewBindings.findChildViewById(rootView, id);
      if (particle7 == null) {
        break missingId;
      }

      id = SecondaryViewIds.shimmerParticle8;
      ShimmerParticleView particle8 = ViewBindings.findChildViewById(rootView, id);
      if (particle8 == null) {
        break missingId;
      }

      // The last lookup: reaching past this check means all thirteen particles were found.
      id = SecondaryViewIds.shimmerParticle9;
      ShimmerParticleView particle9 = ViewBindings.findChildViewById(rootView, id);
      if (particle9 == null) {
        break missingId;
      }

      // rootView is cast again here, which gives the same object already stored in shimmerLayout.
      return new ShimmerParticlesBinding((ShimmerFrameLayout) rootView, shimmerLayout, particle1,
          particle10, particle11, particle12, particle13, particle2, particle3, particle4,
          particle5, particle6, particle7, particle8, particle9);
    }
    // id holds the first particle not found; getResourceName turns it into the package:type/entry
    // form used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
