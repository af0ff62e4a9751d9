package app.glide;

import G1.l_2;
import G1.q_2;

import J1.i_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Request manager whose builders and default options are always this app's subclasses, which keeps
 * the narrowing casts elsewhere valid.
 */
public class GlideRequests extends RequestManager {
  public GlideRequests(
      @NonNull Glide glide,
      @NonNull l_2 lifecycle,
      @NonNull q_2 treeNode,
      @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Wraps any options that are not GlideRequestOptions, by merging them into a new
   * GlideRequestOptions, so the stored options can be cast later.
   */
  @Override
  protected void x(@NonNull i_2 toSet) {
    if (toSet instanceof GlideRequestOptions) {
      super.x(toSet);
    } else {
      super.x(new GlideRequestOptions().b(toSet));
    }
  }

  @NonNull
  public synchronized GlideRequests setDefaultRequestOptions(@NonNull i_2 requestOptions) {
    return (GlideRequests) super.c(requestOptions);
  }

  @Override @NonNull
  public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    // Every builder made by this manager comes from here, so the casts in i, m and the load
    // helpers succeed.
    return new GlideRequestBuilder<>(glide, this, resourceClass, context);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<Bitmap> i() {
    return (GlideRequestBuilder<Bitmap>) super.i();
  }

  @Override
  @NonNull
  public GlideRequestBuilder<Drawable> m() {
    return (GlideRequestBuilder<Drawable>) super.m();
  }

  @NonNull
  public GlideRequestBuilder<Drawable> loadResourceId(Integer resourceId) {
    return (GlideRequestBuilder<Drawable>) super.load(resourceId);
  }

  @NonNull
  public GlideRequestBuilder<Drawable> loadString(String string) {
    return (GlideRequestBuilder<Drawable>) super.load(string);
  }
}
