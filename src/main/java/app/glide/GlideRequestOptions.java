package app.glide;

import J1.i_2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.n_2;

import s1.k_2;

/**
 * Each override only narrows the return type so that chained calls keep GlideRequestOptions. The
 * casts rely on the superclass returning this object or a copy of the same class.
 */
public final class GlideRequestOptions extends i_2 implements Cloneable {

  @Override
  @NonNull
  public GlideRequestOptions f(@NonNull u1.a_2 downsampleStrategy) {
    return (GlideRequestOptions) super.f(downsampleStrategy);
  }

  @Override
  @NonNull
  public GlideRequestOptions g(@NonNull n_2 downsampleStrategy) {
    return (GlideRequestOptions) super.g(downsampleStrategy);
  }

  @Override
  @NonNull
  public GlideRequestOptions h(int resourceId) {
    return (GlideRequestOptions) super.h(resourceId);
  }

  @Override
  @NonNull
  public GlideRequestOptions i(Drawable drawable) {
    return (GlideRequestOptions) super.i(drawable);
  }

  @Override
  @NonNull
  public GlideRequestOptions U() {
    return (GlideRequestOptions) super.U();
  }

  @Override
  @NonNull
  public GlideRequestOptions X() {
    return (GlideRequestOptions) super.X();
  }

  @Override
  @NonNull
  public GlideRequestOptions Y() {
    return (GlideRequestOptions) super.Y();
  }

  @Override
  @NonNull
  public GlideRequestOptions Z() {
    return (GlideRequestOptions) super.Z();
  }

  @Override
  @NonNull
  public GlideRequestOptions c0(int overrideWidth, int overrideHeight) {
    return (GlideRequestOptions) super.c0(overrideWidth, overrideHeight);
  }

  @Override
  @NonNull
  public GlideRequestOptions e0(Drawable drawable) {
    return (GlideRequestOptions) super.e0(drawable);
  }

  @Override
  @NonNull
  public GlideRequestOptions f0(@NonNull com.bumptech.glide.h_2 priority) {
    return (GlideRequestOptions) super.f0(priority);
  }

  @Override
  @NonNull
  public <Y> GlideRequestOptions j0(@NonNull s1.f_2<Y> option, @NonNull Y value) {
    return (GlideRequestOptions) super.j0(option, value);
  }

  @Override
  @NonNull
  public GlideRequestOptions k0(@NonNull s1.e_2 key) {
    return (GlideRequestOptions) super.k0(key);
  }

  @Override
  @NonNull
  public GlideRequestOptions l0(float sizeMultiplier) {
    return (GlideRequestOptions) super.l0(sizeMultiplier);
  }

  @Override
  @NonNull
  public GlideRequestOptions n0(boolean skipMemoryCache) {
    return (GlideRequestOptions) super.n0(skipMemoryCache);
  }

  @Override
  @NonNull
  public GlideRequestOptions q0(@NonNull k_2<Bitmap> transformation) {
    return (GlideRequestOptions) super.q0(transformation);
  }

  @Override
  @NonNull
  public GlideRequestOptions s0(boolean isRequired) {
    return (GlideRequestOptions) super.s0(isRequired);
  }

  @Override @NonNull
  public GlideRequestOptions b(@NonNull J1.a_2<?> options) {
    return (GlideRequestOptions) super.b(options);
  }

  @Override @NonNull
  public GlideRequestOptions c() {
    return (GlideRequestOptions) super.c();
  }

  /**
   * Relies on the superclass clone keeping the runtime class, so the copy is still a
   * GlideRequestOptions.
   */
  @Override
  public GlideRequestOptions clone() {
    return (GlideRequestOptions) super.clone();
  }

  @Override @NonNull
  public GlideRequestOptions e(@NonNull Class<?> resourceClass) {
    return (GlideRequestOptions) super.e(resourceClass);
  }
}
