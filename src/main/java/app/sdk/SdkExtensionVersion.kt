package app.sdk

import android.os.Build
import android.os.ext.SdkExtensions

internal object SdkExtensionVersion {
    fun getExtensionVersion(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            AdServicesExtension.getExtensionVersion()
        } else {
            0
        }
    }

    // Kept apart so that SdkExtensions is only touched on API 30 and above.
    private object AdServicesExtension {
        // 1000000 is the extension id of the ad services module.
        fun getExtensionVersion(): Int = SdkExtensions.getExtensionVersion(1000000)
    }
}
