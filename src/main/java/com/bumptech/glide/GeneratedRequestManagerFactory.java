/*
 * Glide's request manager retriever calls build when it needs a request manager, and each instance
 * it gets back from here is a GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import app.glide.GlideRequests;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/** Makes every request manager a GlideRequests, the type GlideHelper hands out. */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  @NonNull
  public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    // All four arguments pass through unchanged, so the GlideRequests is tied to the lifecycle and
    // tree node that Glide picked for it.
    return new GlideRequests(glide, lifecycle, treeNode, context);
  }
}
