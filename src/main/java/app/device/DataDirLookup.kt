/*
 * Looks up a package's data directory through the PackageManager of a PackageCertificateSource and
 * wraps it in DataDirInfo, ignoring the scan request.
 */
package app.device

import android.content.pm.PackageManager

internal class DataDirLookup(
    private val packageSource: PackageCertificateSource,
    private val packageName: String,
) : (ScanRequest) -> DataDirInfo? {

    override fun invoke(@Suppress("UNUSED_PARAMETER") ignored: ScanRequest): DataDirInfo? {
        // If the package is not installed, getApplicationInfo throws NameNotFoundException rather
        // than returning null.
        val appInfo = packageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        return DataDirInfo(appInfo.dataDir)
    }

    private fun packageManager(): PackageManager = packageSource.packageManager
}
