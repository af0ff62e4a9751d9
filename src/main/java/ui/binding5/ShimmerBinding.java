/*
 * Wraps a ShimmerFrameLayout root with five required ShimmerParticleView children, found by id in
 * a fixed order during bind. There is no inflate method and the constructor is private, so
 * instances come only from bind, which CardShimmerBinding calls for its nested block.
 */
package ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import brarono.app.core.view.shimmer.ShimmerParticleView;
import resources.dradalor.FreebetViewIds;

public final class ShimmerBinding implements ViewBinding {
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

  private ShimmerBinding(@NonNull ShimmerFrameLayout root, @NonNull ShimmerParticleView particleOne,
      @NonNull ShimmerParticleView particleTwo, @NonNull ShimmerParticleView particleThree,
      @NonNull ShimmerParticleView particleFour, @NonNull ShimmerParticleView particleFive) {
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
  public static ShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order from one to five and stop at the first null; id is reassigned before
    // each lookup, so the exception names exactly that view, for example the third id when
    // particleOne and particleTwo exist but particleThree does not.
    missingId: {
      id = FreebetViewIds.freebetHeaderId;
      ShimmerParticleView particleOne = ViewBindings.findChildViewById(rootView, id);
      if (particleOne == null) {
        break missingId;
      }

      id = FreebetViewIds.freebetDialogId;
      ShimmerParticleView particleTwo = ViewBindings.findChildViewById(rootView, id);
      if (particleTwo == null) {
        break missingId;
      }

      id = FreebetViewIds.freebetConfirmId;
      ShimmerParticleView particleThree = ViewBindings.findChildViewById(rootView, id);
      if (particleThree == null) {
        break missingId;
      }

      id = FreebetViewIds.freebetCancelId;
      ShimmerParticleView particleFour = ViewBindings.findChildViewById(rootView, id);
      if (particleFour == null) {
        break missingId;
      }

      id = FreebetViewIds.freebetRejectId;
      ShimmerParticleView particleFive = ViewBindings.findChildViewById(rootView, id);
      if (particleFive == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ShimmerFrameLayout, so the view passed in
      // must be the shimmer container and not its parent.
      return new ShimmerBinding((ShimmerFrameLayout) rootView, particleOne, particleTwo,
          particleThree, particleFour, particleFive);
    }
    // getResourceName turns the numeric id into its resource name for the message, and the
    // NullPointerException reports a layout that lacks a required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
