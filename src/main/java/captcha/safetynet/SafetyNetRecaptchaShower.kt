/*
 * Turns each method name emitted by the script bridge into a SafetyNet reCAPTCHA challenge and
 * reports the outcome back under that same method. Collection starts in init, pairing each message
 * with a key from the activity state store; tryToShow resolves the current activity, and
 * showRecaptcha sends either the token or null to sendResult.
 */
package captcha.safetynet

import android.app.Activity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.safetynet.SafetyNet
import core.ActivityProviderSetter
import app.coroutines.collectIn
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import logging.Logger
import app.repository.ActivityStateStore
import app.repository.ScriptBridge

class SafetyNetRecaptchaShower(private val captchaRepository: ScriptBridge, private val appRepository: ActivityStateStore) :
    ActivityProviderSetter {

  /**
   * Defaults to an empty reference, so until a real provider is set, every request is answered
   * with null.
   */
  override var activityProvider: () -> WeakReference<Activity> = { WeakReference<Activity>(null) }

  private fun showRecaptcha(root: Activity, key: String, method: String) {
    // Listeners passed the activity are scoped to its lifecycle; runBlocking makes each callback
    // wait until sendResult completes.
    SafetyNet.getClient(root).verifyWithRecaptcha(key).addOnSuccessListener(root) { response ->
      Logger.debug("success: " + response.tokenResult)
      runBlocking { captchaRepository.sendResult(response.tokenResult, method) }
    }.addOnFailureListener(root) { exception -> Logger.debug("failure: $exception")
      when (exception) {
        is ApiException -> {
          runBlocking { captchaRepository.sendResult(null, method) }
        }
      }
    }.addOnCanceledListener {
      Logger.debug("recaptcha on cancel")
      runBlocking { captchaRepository.sendResult(null, method) }
    }
  }

  private fun tryToShow(key: String, method: String) {
    val activity = activityProvider().get()
    if (activity != null) {
      showRecaptcha(activity, key, method)
    } else {
      // Without an activity no challenge can be shown, so an empty result is reported
      runBlocking { captchaRepository.sendResult(null, method) }
    }
  }

  init {
    val scope = MainScope()
    // Each requested method is paired with the reCAPTCHA site key before it is shown
    scope.collectIn(
      captchaRepository
        .messageFlow
        .map { appRepository.getActivityLabel() to it },
      action = { tryToShow(it.first, it.second) },
    )
  }
}
