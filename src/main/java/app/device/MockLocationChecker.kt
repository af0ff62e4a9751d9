/*
 * Provides two static checks on an app package, and each returns false if its check throws.
 */
package app.device

import android.app.AppOpsManager
import android.content.pm.PackageInfo

@Suppress("DEPRECATION")
internal abstract class MockLocationChecker {

  companion object {
    @JvmStatic
    fun hasMockLocationPermission(packageInfo: PackageInfo): Boolean =
      runCatching {
        // A null permission array makes the !! assertion throw, and that result becomes false.
        packageInfo.requestedPermissions!!.asList().any { permission ->
          permission == "android.permission.ACCESS_MOCK_LOCATION"
        }
      }.toRecord().orDefault(false)

    @JvmStatic
    fun isMockLocationAllowed(
      packageInfo: PackageInfo,
      appOpsManager: AppOpsManager,
    ): Boolean =
      runCatching {
        // The result is true only when the mock-location app op is allowed for the package's uid
        // and name. Ignored, errored or default modes give false.
        appOpsManager
          .checkOpNoThrow(
            "android:mock_location",
            packageInfo.applicationInfo.uid,
            packageInfo.packageName,
          ) == AppOpsManager.MODE_ALLOWED
      }.toRecord().orDefault(false)

  }
}
