/*
 * Glide request manager subclass that narrows the parent's return types to this app's builder and
 * options classes. Every builder it creates is a GlideRequestBuilder, and every default option set
 * is stored as GlideRequestOptions.
 */
package app.glide;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class GlideRequests extends RequestManager {
  public GlideRequests(
      @NonNull Glide glide,
      @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode,
      @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  protected void setRequestOptions(@NonNull RequestOptions toSet) {
    // A plain RequestOptions is copied into a fresh GlideRequestOptions through apply before it is
    // stored, so the stored defaults always have the subclass type. Options that already are
    // GlideRequestOptions are stored as given.
    if (toSet instanceof GlideRequestOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideRequestOptions().apply(toSet));
    }
  }

  @NonNull
  public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
    return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
  }

  @Override @NonNull
  public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    // Every builder made by this manager comes from here, so the casts in asBitmap, asDrawable and the load
    // helpers succeed.
    return new GlideRequestBuilder<>(glide, this, resourceClass, context);
  }

  @Override
  @NonNull
  public GlideRequestBuilder<Bitmap> asBitmap() {
    return (GlideRequestBuilder<Bitmap>) super.asBitmap();
  }

  @Override
  @NonNull
  public GlideRequestBuilder<Drawable> asDrawable() {
    return (GlideRequestBuilder<Drawable>) super.asDrawable();
  }

  @NonNull
  public GlideRequestBuilder<Drawable> loadResourceId(Integer resourceId) {
    // Not an override; both helpers return Drawable builders because the parent's load methods
    // start from asDrawable.
    return (GlideRequestBuilder<Drawable>) super.load(resourceId);
  }

  @NonNull
  public GlideRequestBuilder<Drawable> loadString(String string) {
    return (GlideRequestBuilder<Drawable>) super.load(string);
  }
}
