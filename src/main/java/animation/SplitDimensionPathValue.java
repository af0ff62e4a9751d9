/*
 * Point value made from two separate float values, one for x and one for y. Their animations are
 * combined into one split-dimension animation, and the value has no keyframe list of its own.
 */
package animation;

import android.graphics.PointF;

import java.util.List;

import animator.KeyframeAnimation;
import animator.SplitDimensionAnimation;
import keyframe.Keyframe;

public class SplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
  private final FloatValue x;
  private final FloatValue y;

  public SplitDimensionPathValue(FloatValue x, FloatValue y) {
    this.x = x;
    this.y = y;
  }

  @Override
  public KeyframeAnimation<PointF, PointF> createAnimation() {
    return new SplitDimensionAnimation(x.createAnimation(), y.createAnimation());
  }

  @Override
  public List<Keyframe<PointF>> getKeyframes() {
    // This always throws, because x and y each hold their own keyframes.
    throw new UnsupportedOperationException(
        "Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }

  @Override
  public boolean isStatic() {
    return x.isStatic() && y.isStatic();
  }
}
