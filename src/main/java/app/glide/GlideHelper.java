/*
 * Hands back Glide's request manager for a context, cast to this app's GlideRequests type.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class GlideHelper {
  @NonNull
  public static GlideRequests getRequestManager(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }
}
