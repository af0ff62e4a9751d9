/*
 * Extends Glide's request builder so that every chained option call keeps returning this subclass
 * instead of the parent type. Each override calls the parent method and casts its result back. The
 * cast holds because the parent returns this builder or a clone of it, and a clone keeps its
 * runtime class. GlideRequests.as creates the instances, and loadUri adds a Uri entry point.
 * Settings can be merged in through apply, for example from GlideRequestOptions. Option calls
 * change and return the same builder, so a builder reused for several loads should be cloned
 * first.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Package-private, so code outside app.glide gets builders only through GlideRequests, which
   * passes in its own Glide, manager and context.
   */
  GlideRequestBuilder(
      @NonNull Glide glide,
      @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass,
      @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
    // Appends to the listeners already set. The listener method below replaces them all instead,
    // and given null it clears them.
    return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
    // Merges the given options into this builder; for a setting both hold, whichever was applied
    // last wins.
    return (GlideRequestBuilder<TranscodeType>) super.apply(options);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    // Returns a separate copy that starts from this builder's settings, so the copy can be varied
    // per load without touching the original.
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
    return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy downsampleStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(downsampleStrategy);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> error(int resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.error(resourceId);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> error(Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.error(drawable);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
    return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
  }

  @NonNull
  public GlideRequestBuilder<TranscodeType> loadUri(Uri resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> load(Object model) {
    // The model's runtime class decides which registered loader fetches it; a type with no loader
    // fails when the load runs, not here.
    return (GlideRequestBuilder<TranscodeType>) super.load(model);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> load(String string) {
    return (GlideRequestBuilder<TranscodeType>) super.load(string);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
    // Applied only to resource types that have a matching transformation; other types skip it
    // instead of failing the load.
    return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> override(int overrideWidth, int overrideHeight) {
    return (GlideRequestBuilder<TranscodeType>) super.override(overrideWidth, overrideHeight);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawable);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> priority(@NonNull com.bumptech.glide.Priority priority) {
    return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
  }

  @Override
  @NonNull
  public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
    return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> signature(@NonNull com.bumptech.glide.load.Key key) {
    // Mixed into the cache key, so changing the key makes later loads miss entries cached under
    // the old one.
    return (GlideRequestBuilder<TranscodeType>) super.signature(key);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    // Glide accepts only 0 to 1 and throws IllegalArgumentException outside that range; 0.5 with a
    // 400x300 target loads at 200x150.
    return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
    // Passing true bypasses the memory cache for this load only; the disk cache follows
    // diskCacheStrategy separately.
    return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
    return (GlideRequestBuilder<TranscodeType>) super.transition(options);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean isRequired) {
    return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(isRequired);
  }

}
