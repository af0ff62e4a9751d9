/*
 * Binds a ShimmerFrameLayout root to its four ShimmerParticleView children. bind is the only entry
 * point, and the list card binding uses it on its header view. It looks up particles one to four
 * in order and throws a NullPointerException naming the first missing ID. After all four are
 * found, it casts the root.
 */
package app.binding13;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import brarono.app.core.view.shimmer.ShimmerParticleView;
import brarono.app.R;

public final class ShimmerParticlesBinding implements ViewBinding {
  /**
   * Cast from the view bind receives, so that view must be a ShimmerFrameLayout.
   */
  @NonNull private final ShimmerFrameLayout rootView;

  @NonNull public final ShimmerParticleView particleOne;

  @NonNull public final ShimmerParticleView particleTwo;

  @NonNull public final ShimmerParticleView particleThree;

  @NonNull public final ShimmerParticleView particleFour;

  private ShimmerParticlesBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerParticleView particleOne, @NonNull ShimmerParticleView particleTwo,
      @NonNull ShimmerParticleView particleThree, @NonNull ShimmerParticleView particleFour) {
    this.rootView = rootView;
    this.particleOne = particleOne;
    this.particleTwo = particleTwo;
    this.particleThree = particleThree;
    this.particleFour = particleFour;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerParticlesBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the particle being sought; if particles one and two exist but three does not, the
    // break leaves id at R.id.particle_three and the message names it.
    missingId: {
      id = R.id.particle_one;
      ShimmerParticleView particleOne = ViewBindings.findChildViewById(rootView, id);
      if (particleOne == null) {
        break missingId;
      }

      id = R.id.particle_two;
      ShimmerParticleView particleTwo = ViewBindings.findChildViewById(rootView, id);
      if (particleTwo == null) {
        break missingId;
      }

      id = R.id.particle_three;
      ShimmerParticleView particleThree = ViewBindings.findChildViewById(rootView, id);
      if (particleThree == null) {
        break missingId;
      }

      id = R.id.particle_four;
      ShimmerParticleView particleFour = ViewBindings.findChildViewById(rootView, id);
      if (particleFour == null) {
        break missingId;
      }

      // The cast follows all four lookups, so missing particles are reported before a wrong root
      // type.
      return new ShimmerParticlesBinding((ShimmerFrameLayout) rootView, particleOne, particleTwo,
          particleThree, particleFour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
