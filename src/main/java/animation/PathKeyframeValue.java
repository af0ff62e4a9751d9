/*
 * Animatable point value over a keyframe list. It builds a plain point animation when the first
 * keyframe is static and a path animation otherwise.
 */
package animation;

import android.graphics.PointF;

import java.util.List;

import animator.KeyframeAnimation;
import animator.PathAnimation;
import animator.PointAnimation;
import keyframe.Keyframe;

/** An animatable point value backed by a list of keyframes. */
public class PathKeyframeValue implements AnimatableValue<PointF, PointF> {
  private final List<Keyframe<PointF>> keyframes;

  public PathKeyframeValue(List<Keyframe<PointF>> keyframes) {
    this.keyframes = keyframes;
  }

  @Override
  public KeyframeAnimation<PointF, PointF> createAnimation() {
    // Index 0 is read without a check, so an empty list throws IndexOutOfBoundsException here.
    if (keyframes.get(0).isStatic()) {
      return new PointAnimation(keyframes);
    }
    return new PathAnimation(keyframes);
  }

  @Override
  public List<Keyframe<PointF>> getKeyframes() {
    return keyframes;
  }

  @Override
  public boolean isStatic() {
    // An empty list gives false here, since the size must be exactly one.
    return keyframes.size() == 1 && keyframes.get(0).isStatic();
  }
}
