/*
 * Bundles the optional animated parts of a layer transform: path, position, anchor, rotation,
 * scale, skew and three opacity values. createAnimation passes the whole object to
 * TransformAnimation. Because the no-argument constructor leaves every part null, callers of the
 * getters must handle null.
 */
package animation;

import android.graphics.PointF;

import animator.TransformAnimation;
import content.Content;
import layer.Layer;
import model.ContentModel;

/** Holds the animatable parts of a transform. */
public class AnimatableTransform implements ContentModel {

  private final PathKeyframeValue pathValue;
  private final AnimatableValue<PointF, PointF> position;
  private final AnchorValue anchor;
  private final FloatValue rotation;
  private final ScaleValue scale;
  private final FloatValue endOpacity;
  private final FloatValue opacity;
  private final FloatValue skew;
  private final FloatValue startOpacity;

  public AnimatableTransform() {
    // Every part is null, so each getter on such an instance returns null.
    this(null, null, null, null, null, null, null, null, null);
  }

  public AnimatableTransform(
      PathKeyframeValue pathValue,
      AnimatableValue<PointF, PointF> position,
      AnchorValue anchor,
      FloatValue rotation,
      ScaleValue scale,
      FloatValue endOpacity,
      FloatValue opacity,
      FloatValue skew,
      FloatValue startOpacity) {
    // Each argument is stored as given without any check, and any of them may be null.
    this.pathValue = pathValue;
    this.position = position;
    this.anchor = anchor;
    this.rotation = rotation;
    this.scale = scale;
    this.endOpacity = endOpacity;
    this.opacity = opacity;
    this.skew = skew;
    this.startOpacity = startOpacity;
  }

  @Override
  public Content toContent(
      com.airbnb.lottie.n_2 lottieDrawable, Layer layer) {
    // Returns null, so this model adds no drawable content of its own to a layer.
    return null;
  }

  /** Creates the animation for this transform. */
  public TransformAnimation createAnimation() {
    // Passes this instance itself, and each call builds a new TransformAnimation.
    return new TransformAnimation(this);
  }

  public PathKeyframeValue getPathValue() {
    return pathValue;
  }

  public FloatValue getOpacity() {
    return opacity;
  }

  public ScaleValue getScale() {
    return scale;
  }

  public AnimatableValue<PointF, PointF> getPosition() {
    return position;
  }

  public FloatValue getRotation() {
    return rotation;
  }

  public AnchorValue getAnchor() {
    return anchor;
  }

  public FloatValue getSkew() {
    return skew;
  }

  public FloatValue getStartOpacity() {
    return startOpacity;
  }

  public FloatValue getEndOpacity() {
    return endOpacity;
  }
}
