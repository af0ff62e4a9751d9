/*
 * Fetches the platform app-ops manager for a scan request, giving null when the service cannot be
 * cast to that type.
 */
package app.device

import android.app.AppOpsManager
import android.content.Context

internal class AppOpsServiceLookup(private val context: Context) : (ScanRequest) -> AppOpsManager? {

    override fun invoke(@Suppress("UNUSED_PARAMETER") ignored: ScanRequest): AppOpsManager? =
        context.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager
}
