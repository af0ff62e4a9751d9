/*
 * Mirrors Glide's RequestOptions: each override calls the parent and casts back, so option chains
 * keep the GlideRequestOptions type. GlideRequests wraps the default options it is given in one of
 * these, and the same settings can be merged into a GlideRequestBuilder through its apply.
 */
package app.glide;

import com.bumptech.glide.request.RequestOptions;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Transformation;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {

  @Override
  @NonNull
  public GlideRequestOptions diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy downsampleStrategy) {
    return (GlideRequestOptions) super.diskCacheStrategy(downsampleStrategy);
  }

  @Override
  @NonNull
  public GlideRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
    return (GlideRequestOptions) super.downsample(downsampleStrategy);
  }

  @Override
  @NonNull
  public GlideRequestOptions error(int resourceId) {
    // Shown on failure; this form takes a resource id, while the overload below takes an already
    // built drawable.
    return (GlideRequestOptions) super.error(resourceId);
  }

  @Override
  @NonNull
  public GlideRequestOptions error(Drawable drawable) {
    return (GlideRequestOptions) super.error(drawable);
  }

  @Override
  @NonNull
  public GlideRequestOptions optionalCenterCrop() {
    return (GlideRequestOptions) super.optionalCenterCrop();
  }

  @Override
  @NonNull
  public GlideRequestOptions optionalCenterInside() {
    return (GlideRequestOptions) super.optionalCenterInside();
  }

  @Override
  @NonNull
  public GlideRequestOptions optionalCircleCrop() {
    return (GlideRequestOptions) super.optionalCircleCrop();
  }

  @Override
  @NonNull
  public GlideRequestOptions optionalFitCenter() {
    return (GlideRequestOptions) super.optionalFitCenter();
  }

  @Override
  @NonNull
  public GlideRequestOptions override(int overrideWidth, int overrideHeight) {
    // For example, override(200, 100) loads at 200 by 100 pixels whatever size the target
    // measures.
    return (GlideRequestOptions) super.override(overrideWidth, overrideHeight);
  }

  @Override
  @NonNull
  public GlideRequestOptions placeholder(Drawable drawable) {
    return (GlideRequestOptions) super.placeholder(drawable);
  }

  @Override
  @NonNull
  public GlideRequestOptions priority(@NonNull com.bumptech.glide.Priority priority) {
    return (GlideRequestOptions) super.priority(priority);
  }

  @Override
  @NonNull
  public <Y> GlideRequestOptions set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
    return (GlideRequestOptions) super.set(option, value);
  }

  @Override
  @NonNull
  public GlideRequestOptions signature(@NonNull com.bumptech.glide.load.Key key) {
    // Mixed into the cache key; a new key makes later loads miss entries cached under the old one.
    return (GlideRequestOptions) super.signature(key);
  }

  @Override
  @NonNull
  public GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
    // Only 0 to 1 is accepted; anything else throws IllegalArgumentException.
    return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  @NonNull
  public GlideRequestOptions skipMemoryCache(boolean skipMemoryCache) {
    return (GlideRequestOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  @NonNull
  public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.transform(transformation);
  }

  @Override
  @NonNull
  public GlideRequestOptions useAnimationPool(boolean isRequired) {
    return (GlideRequestOptions) super.useAnimationPool(isRequired);
  }

  @Override @NonNull
  public GlideRequestOptions apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
    // GlideRequests calls this on a fresh instance to copy every setting of a plain RequestOptions
    // into this type; settings held by the argument override the receiver's.
    return (GlideRequestOptions) super.apply(options);
  }

  @Override @NonNull
  public GlideRequestOptions autoClone() {
    // Once locked, an instance set to auto-clone answers a change with a modified copy instead of
    // throwing, and the shared original stays as it was.
    return (GlideRequestOptions) super.autoClone();
  }

  @Override
  public GlideRequestOptions clone() {
    // The copy starts unlocked, so it can be changed even when this instance is locked.
    return (GlideRequestOptions) super.clone();
  }

  @Override @NonNull
  public GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
    return (GlideRequestOptions) super.decode(resourceClass);
  }
}
