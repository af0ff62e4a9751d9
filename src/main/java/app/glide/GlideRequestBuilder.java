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
import com.bumptech.glide.load.resource.bitmap.n_2;

/**
 * Narrows every chained method to GlideRequestBuilder. The casts hold because the superclass
 * returns this builder or a clone of it. Instances are created only by GlideRequests.as, and the
 * constructor is package-private.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  GlideRequestBuilder(
      @NonNull Glide glide,
      @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass,
      @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> t0(J1.h_2<TranscodeType> requestListener) {
    return (GlideRequestBuilder<TranscodeType>) super.t0(requestListener);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> b(@NonNull J1.a_2<?> options) {
    return (GlideRequestBuilder<TranscodeType>) super.b(options);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> e(@NonNull Class<?> resourceClass) {
    return (GlideRequestBuilder<TranscodeType>) super.e(resourceClass);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> f(@NonNull u1.a_2 downsampleStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.f(downsampleStrategy);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> g(@NonNull n_2 downsampleStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.g(downsampleStrategy);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> h(int resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.h(resourceId);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> i(Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.i(drawable);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> G0(J1.h_2<TranscodeType> requestListener) {
    return (GlideRequestBuilder<TranscodeType>) super.G0(requestListener);
  }

  /**
   * Has a separate name rather than an overload of load, yet delegates to the same superclass
   * load.
   */
  @NonNull
  public GlideRequestBuilder<TranscodeType> loadUri(Uri resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
  }

  /**
   * The model type is left to the registered loaders. An unsupported model fails when the request
   * runs, not here.
   */
  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> load(Object model) {
    return (GlideRequestBuilder<TranscodeType>) super.load(model);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> load(String string) {
    return (GlideRequestBuilder<TranscodeType>) super.load(string);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> U() {
    return (GlideRequestBuilder<TranscodeType>) super.U();
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> X() {
    return (GlideRequestBuilder<TranscodeType>) super.X();
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> Y() {
    return (GlideRequestBuilder<TranscodeType>) super.Y();
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> Z() {
    return (GlideRequestBuilder<TranscodeType>) super.Z();
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> c0(int overrideWidth, int overrideHeight) {
    return (GlideRequestBuilder<TranscodeType>) super.c0(overrideWidth, overrideHeight);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> e0(Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.e0(drawable);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> f0(@NonNull com.bumptech.glide.h_2 priority) {
    return (GlideRequestBuilder<TranscodeType>) super.f0(priority);
  }

  @Override
  @NonNull
  public <Y> GlideRequestBuilder<TranscodeType> j0(@NonNull s1.f_2<Y> option, @NonNull Y value) {
    return (GlideRequestBuilder<TranscodeType>) super.j0(option, value);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> k0(@NonNull s1.e_2 key) {
    return (GlideRequestBuilder<TranscodeType>) super.k0(key);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> l0(float sizeMultiplier) {
    return (GlideRequestBuilder<TranscodeType>) super.l0(sizeMultiplier);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> n0(boolean skipMemoryCache) {
    return (GlideRequestBuilder<TranscodeType>) super.n0(skipMemoryCache);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> q0(@NonNull s1.k_2<Bitmap> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.q0(transformation);
  }

  /**
   * Transition options apply to the transcoded type, so the bound is ? super TranscodeType.
   */
  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
    return (GlideRequestBuilder<TranscodeType>) super.transition(options);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<TranscodeType> s0(boolean isRequired) {
    return (GlideRequestBuilder<TranscodeType>) super.s0(isRequired);
  }

}
