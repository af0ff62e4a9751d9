/*
 * Reports two user events to the FingerprintJS Pro service: cancel() sends the registration tag
 * and close() sends the contact-change tag. Both go through sendToFingerprint, which loads the
 * user profile in the lifecycle's coroutine scope and then asks for a visitor id tagged with the
 * product and event, passing the user id as a string; results and errors are only logged.
 */
package fingerprint

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.coroutines.launchRequest
import app.repository.UserSettingsRepository
import callbacks.Cancellable
import callbacks.Closable
import com.fingerprintjs.android.fpjs_pro.FingerprintJS
import logging.Logger

class FingerprintInitializer(
    private val profileRepository: UserSettingsRepository,
    private val fingerprintJS: FingerprintJS,
    private val productTag: String,
    private val lifecycle: Lifecycle
) : Cancellable, Closable {

    override fun cancel() {
        sendRegEvent()
    }

    override fun close() {
        sendChangeContactEvent()
    }

    private fun sendChangeContactEvent() {
        sendToFingerprint(FP_CHANGE_CONTACT_EVENT)
    }

    private fun sendRegEvent() {
        sendToFingerprint(FP_REG_EVENT)
    }

    // Loads the user profile, then reports the event to the fingerprint service linked to the user id
    private fun sendToFingerprint(event: String) {
        // The scope belongs to the given lifecycle, so a report that is still loading the profile
        // is cancelled once that lifecycle is destroyed; a failed profile load is only logged and
        // no fingerprint request is made.
        lifecycle.coroutineScope.launchRequest(
            onError = { e ->
                Logger.e(e)
            },
            request = profileRepository::getUserProfile,
            onSuccess = { user ->
                val requestId = user.id.toString()

                fingerprintJS.getVisitorId(
                    mapOf("product" to productTag, "event" to event),
                    requestId,
                    { response ->
                        Logger.info("Fingerprint request result: %s".format(response.toString()))
                    },
                    { error ->
                        Logger.error("Fingerprint request result: %s".format(error.toString()))
                    }
                )
            }
        )
    }

    /**
     * These are sent under the "event" tag key, next to productTag under "product".
     */
    private companion object {
        private const val FP_REG_EVENT = "reg"
        private const val FP_CHANGE_CONTACT_EVENT = "change_contact"
    }
}
