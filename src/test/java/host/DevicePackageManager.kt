package host

import android.content.pm.PackageManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager

/**
 * The device's package manager (README): Robolectric's, on a device that shows picture-in-picture
 * windows (the app reads this once, as its Application starts, before a run's steps could set it).
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
class DevicePackageManager : ShadowApplicationPackageManager() {

    @Implementation
    public override fun hasSystemFeature(name: String): Boolean =
        name == PackageManager.FEATURE_PICTURE_IN_PICTURE || super.hasSystemFeature(name)
}
