/*
 * Returns the stored context's content resolver on each call and ignores the scope argument it
 * receives.
 */
package app.device

import android.content.ContentResolver
import android.content.Context

class ContentResolverProvider(private val context: Context) : (ProviderContext) -> ContentResolver {
  override fun invoke(scope: ProviderContext): ContentResolver = this.context.contentResolver
}
