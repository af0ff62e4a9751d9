package animation;

import java.util.List;

import animator.KeyframeAnimation;
import keyframe.Keyframe;

/**
 * K is the keyframe value type and A is the type the animation produces.
 */
public interface AnimatableValue<K, A> {
  /** Create a new animation instance for this animatable value. */
  KeyframeAnimation<K, A> createAnimation();

  /** Returns a list of keyframes. */
  List<Keyframe<K>> getKeyframes();

  /** Returns whether this value never changes. */
  boolean isStatic();
}
