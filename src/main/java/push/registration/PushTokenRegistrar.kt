/*
 * Keeps the device's Firebase Cloud Messaging token registered with the backend for a signed-in
 * profile. syncPushToken reads the stored token, registration flag and widget id, then fetches a
 * new token from FirebaseMessaging or sends a stored one. A fetched token is saved before it is
 * sent. registerToken makes sure a persistent random device id exists, then posts to the main
 * thread. There a NetworkResource call is built and observed until it completes or fails. The
 * stored registered flag stops repeat sends on later syncs.
 */
package push.registration

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import api.Api
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.fensanix.sdk.model.pojo.push.Device
import threading.Schedulers
import app.constants.Logger
import storage.ChatStorage
import profile.ProfileRepository
import resource.NetworkResource
import resource.Result
import resource.ResultHandler
import sdk.SdkContext
import java.util.UUID

internal class PushTokenRegistrar(
    private val sdkContext: SdkContext,
    private val schedulers: Schedulers,
    private val storage: ChatStorage,
    private val pushApi: Api,
    private val profileRepository: ProfileRepository
) {
    /**
     * Assigned only in syncPushToken and read by registerDevice, so syncPushToken must run before
     * any registration is sent.
     */
    private lateinit var widgetId: String
    private fun registerDevice(deviceInfo: Device): LiveData<Result<Any>> {
        return NetworkResource.Builder<Any>(schedulers)
            .createCall {
                // The stored visitor id is a string converted with toLong, which throws on a
                // non-numeric value.
                pushApi.register(
                    profileRepository.getId(),
                    storage.getVisitorId().toLong(),
                    // A blank stored widget id falls back to the SDK's own one
                    if (widgetId.isBlank()) sdkContext.getWidgetId() else widgetId,
                    deviceInfo
                )
            }
            // The flag is set only once the server has taken a non-blank token, so a failed
            // request is sent again on the next sync.
            .handleResponse { if (deviceInfo.token.isNotBlank()) storage.setTokenRegistered(true) }
            .build()
            .asLiveData()
    }

    private fun onFcmTokenResult(task: Task<String?>) {
        // A failed task is logged and dropped; a successful task with a null result stores and
        // sends nothing.
        if (!task.isSuccessful) {
            Logger.error(Throwable(task.exception), "Fetching FCM registration token failed")
            return
        }
        task.result?.let { token ->
            storage.setFcmToken(token)
            registerToken(token)
        }
    }

    private fun onFcmTokenError(e: Exception) {
        // Runs alongside onFcmTokenResult, which also logs when the task fails.
        Logger.error(Throwable(e), "Fetching FCM registration token failed")
    }

    private fun registerToken(token: String) {
        // The device id is made once and persisted, so later token registrations reuse it.
        if (storage.getDeviceId().isBlank()) {
            storage.setDeviceId(UUID.randomUUID().toString())
        }
        val dev = Device(storage.getDeviceId(), token = token)
        // The request is built and observed on the main thread, as LiveData requires.
        Handler(Looper.getMainLooper()).post { sendRegistration(dev) }
    }

    private fun sendRegistration(deviceInfo: Device) {
        val liveData = registerDevice(deviceInfo)
        // With a null onValue, success does nothing. The observer only keeps the LiveData active
        // until the request ends.
        val resultObserver = ResultObserver(null, liveData)
        liveData.observeForever(resultObserver)
    }

    private class ResultObserver(
        private val onValue: ((Boolean) -> Unit)?,
        private val liveData: LiveData<Result<Any>>,
    ) : Observer<Result<Any>> {
        /**
         * Removing itself on complete or error leaves nothing attached to the finished LiveData.
         */
        override fun onChanged(t: Result<Any>) {
            ResultHandler.from(t)
                .success { value: Any ->
                    onValue?.invoke(value as Boolean)
                }
                .complete { liveData.removeObserver(this) }
                .error { liveData.removeObserver(this) }
                .handleStateChange()
        }
    }

    fun syncPushToken() {
        // Without a profile id, no token is fetched or sent.
        if (profileRepository.getId().isBlank()) {
            return
        }

        val fcmToken: String = storage.getFcmToken()
        val isTokenRegistered: Boolean = storage.getIsTokenRegistered()
        widgetId = storage.getWidgetId()

        // The Firebase result arrives asynchronously through onFcmTokenResult. A present, already
        // registered token matches no branch, so nothing is done.
        if (fcmToken.isBlank() && !isTokenRegistered) {
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task -> this.onFcmTokenResult(task) }
                .addOnFailureListener { e -> this.onFcmTokenError(e) }
        } else if (!fcmToken.isBlank() && !isTokenRegistered) {
            // Токен получен, но ещё не отправлен на сервер
            registerToken(fcmToken)
        } else if (fcmToken.isBlank() && isTokenRegistered) {
            // Токен удалён, но ещё не удалён с сервера
            registerToken(fcmToken)
            // registerToken only posts the request, so this runs before it is sent. handleResponse
            // does not set the flag for a blank token, so it stays false afterwards.
            storage.setTokenRegistered(false)
        }
    }
}
