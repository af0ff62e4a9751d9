/*
 * Builds a fixed list of labelled diagnostic values from the device, the build constants and
 * Firebase, and forwards text to a MessageSender. The version values come through the constructor,
 * while the token, device ID and instance ID are read again on each getDeviceInfo call.
 */
package app.diagnostics

import android.content.Context
import app.coroutines.DimensionUtils
import app.info.AppInfo
import app.repository.MessageSender
import app.repository.TokenRepository
import com.google.firebase.analytics.FirebaseAnalytics

internal class DeviceInfoProviderImpl(
    private val context: Context,
    private val clipBoardRepository: MessageSender,
    private val firebaseTokenRepository: TokenRepository,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val versionName: String,
    private val versionCode: Int
) : DeviceInfoProvider {

    /**
     * Delegates the text unchanged to showMessage; nothing here touches the system clipboard
     * directly.
     */
    override fun copyToClipboard(text: String) {
        clipBoardRepository.showMessage(text)
    }

    override suspend fun getDeviceInfo(): List<AppInfo> {
        val firebaseNotificationToken = firebaseTokenRepository.tokenFlow.value
        val androidId = DimensionUtils.getAndroidId(context)
        val firebaseInstanceId = firebaseAnalytics.getFirebaseInstanceId()
        // Entry order is fixed: device, version name, version code, instance ID, then notification
        // token.
        return listOf(
            AppInfo("Device ID", androidId),
            AppInfo("Version Name", versionName),
            AppInfo("Version Code", versionCode.toString()),
            AppInfo("Firebase Instance Id", firebaseInstanceId),
            AppInfo("Firebase Token", firebaseNotificationToken)
        )
    }
}
