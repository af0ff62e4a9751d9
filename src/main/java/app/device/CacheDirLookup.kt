/*
 * Returns the absolute path of the app's cache directory and ignores the scan request it is given.
 */
package app.device

import android.content.Context

internal class CacheDirLookup(
    private val context: Context,
) : (ScanRequest) -> String? {

    override fun invoke(@Suppress("UNUSED_PARAMETER") ignored: ScanRequest): String? {
        return context.cacheDir.absolutePath
    }
}
