/*
 * Base class for animatable values backed by a keyframe list. It stores the list, reports the
 * value as static when the list is empty or holds one static keyframe, and prints the keyframes
 * for debugging.
 */
package animation;

import java.util.Arrays;
import java.util.List;

import keyframe.Keyframe;

abstract class BaseKeyframeValue<V, O> implements AnimatableValue<V, O> {
  final List<Keyframe<V>> keyframes;

  BaseKeyframeValue(List<Keyframe<V>> keyframes) {
    this.keyframes = keyframes;
  }

  @Override
  public List<Keyframe<V>> getKeyframes() {
    return keyframes;
  }

  @Override
  public boolean isStatic() {
    return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    if (!keyframes.isEmpty()) {
      sb.append("values=");
      sb.append(Arrays.toString(keyframes.toArray()));
    }
    // With no keyframes this returns an empty string.
    return sb.toString();
  }
}
