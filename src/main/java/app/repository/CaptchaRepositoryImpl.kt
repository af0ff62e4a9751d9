/*
 * Gets a captcha token for a named method, trying three sources in order: a result stored by
 * sendResult, a token from a push message when captchaByPushEnabled is set, and a token requested
 * through messageFlow. Push tokens and results from sendResult reach waiters through the same
 * pushTokenChannel. enabledFlow reports true while the second push wait runs and false once it
 * ends.
 */
package app.repository

import app.coroutines.firstOrDefault
import app.logging.Logger
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asSharedFlow

class CaptchaRepositoryImpl(
    private val captchaByPushEnabled: Boolean,
) : ScriptBridge {

    /**
     * With no replay, a value emitted while nobody is collecting is not kept, which is why
     * sendResult stores such results in tokensByMethod.
     */
    private val pushTokenChannel = MutableSharedFlow<String?>(replay = 0, extraBufferCapacity = 1)
    private val tokensByMethod = HashMap<String, String>()

    private val recaptchaTokenChannel = MutableSharedFlow<String>(replay = 0, extraBufferCapacity = 1)
    override val messageFlow = recaptchaTokenChannel.asSharedFlow()


    private val verificationRequestChannel = MutableSharedFlow<Boolean>(replay = 0, extraBufferCapacity = 1)
    override val enabledFlow = verificationRequestChannel.asSharedFlow()

    /**
     * Returns true only when the message data has a "token" entry; that value is offered to
     * current waiters without suspending.
     */
    override fun accept(remoteMessage: RemoteMessage): Boolean {
        Logger.log("handleMessage: ${remoteMessage.data}")
        val newToken = remoteMessage.data["token"]
        val isHandled = when {
            newToken != null -> {
                pushTokenChannel.tryEmit(newToken)
                true
            }
            else -> {
                false
            }
        }
        return isHandled
    }

    private suspend fun waitPushTokenIfEnabled(): String? {
        var result: String? = null
        if (captchaByPushEnabled) {
            result = pushTokenChannel.firstOrDefault(
                defaultValue = null,
                timeoutMillis = 2000L,
            )

            // After the 2000 ms wait gives null, listeners are told through enabledFlow and a
            // further 5000 ms wait runs. The false is emitted under NonCancellable so it is sent
            // even if the caller is cancelled.
            if (result == null) {
                verificationRequestChannel.emit(true)
                try {
                    result = pushTokenChannel.firstOrDefault(
                        defaultValue = null,
                        timeoutMillis = 5000L,
                    )
                } finally {
                    withContext(NonCancellable) {
                        verificationRequestChannel.emit(false)
                    }
                }
            }
        }

        return result
    }

    /**
     * The method name goes out on messageFlow, and the answer is read from pushTokenChannel, where
     * sendResult emits it.
     */
    private suspend fun waitRecaptchaToken(method: String): String? {
        recaptchaTokenChannel.emit(method)
        val recaptchaToken = pushTokenChannel.firstOrDefault(
            defaultValue = null,
            timeoutMillis = 30000L,
        )
        return recaptchaToken
    }

    override suspend fun callMethod(method: String): String? {
        // remove means a stored result is handed out only once.
        var result = tokensByMethod.remove(method)
        if (result != null) {
            return result
        }
        if (result == null) {
            result = waitPushTokenIfEnabled()
        }
        if (result == null) {
            result = waitRecaptchaToken(method)
        }
        return result
    }

    override suspend fun sendResult(result: String?, method: String) {
        // Nobody is waiting yet: keep the result for the next subscriber of this method
        if (pushTokenChannel.subscriptionCount.value == 0 && result != null) {
            tokensByMethod[method] = result
        }
        pushTokenChannel.emit(result)
    }

    companion object
}
