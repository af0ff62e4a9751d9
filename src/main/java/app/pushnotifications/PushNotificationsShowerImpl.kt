/*
 * Decides when to open the push-notifications dialog from counters kept in SystemRepository and
 * from the user profile. showEnableNotificationsDialogIfNeed runs the check as a coroutine on the
 * given lifecycle and navigates only on a true result. onPermissionDialogResult and
 * incrementDialogCount rewrite the same stored counters, which steer later checks.
 */
package app.pushnotifications

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.coroutines.launchRequest
import app.navigation.Navigator
import app.repository.SystemRepository
import app.repository.UserSettingsRepository
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import brarono.app.core.ui.navigation.PushNotificationsDialog

class PushNotificationsShowerImpl(
    private val lifecycle: Lifecycle,
    private val systemRepository: SystemRepository,
    private val profileRepository: UserSettingsRepository,
    private val navigator: Navigator,
) : PushNotificationsShower {

    companion object {
        private val askTimeout = 40.toDuration(DurationUnit.SECONDS)
    }

    private suspend fun shouldAskToEnableNotifications(isAfterRegistration: Boolean): Boolean {
        if (systemRepository.isRated()) {
            return false
        }
        // After registration the counters are reset to 0 and 0 and the dialog is requested.
        if (isAfterRegistration) {
            systemRepository.setRatingState(0, 0)
            return true
        }
        val dialogState = systemRepository.getDeclinedTimes()
        val dialogCount = systemRepository.getAppOpenedCount()
        val isPlacedBets = profileRepository.getUserProfile().firstDepositDate != null
        if (isPlacedBets && systemRepository.isRatingEnabled()) {
            systemRepository.setRatingState(3, 0)
            return true
        }
        // Records one more opening with the declined value unchanged, then re-reads the count.
        // Example: declined 1 and count 2 stores 3 and returns true; a declined value of 3, as
        // written elsewhere here, returns false.
        systemRepository.setRatingState(dialogState, dialogCount + 1)
        val newDialogCount = systemRepository.getAppOpenedCount()
        return when (dialogState) {
            0 -> newDialogCount >= 3
            1 -> newDialogCount >= 3
            else -> false
        }
    }

    override fun showEnableNotificationsDialogIfNeed(isAfterRegistration: Boolean) {
        // Nothing is checked or shown unless isDarkTheme returns true.
        if (!profileRepository.isDarkTheme()) return
        lifecycle.coroutineScope.launchRequest(
            request = { shouldAskToEnableNotifications(isAfterRegistration) },
            onSuccess = {
                if (it) {
                    navigator.showDialogScreen(PushNotificationsDialog(isAfterRegistration))
                }
            }
        )
    }

    override fun onPermissionDialogResult(show: Boolean) {
        if (systemRepository.shouldShowRationale(show)) {
            systemRepository.setRatingState(3, 0)
        }
    }

    override fun incrementDialogCount() {
        val dialogState = systemRepository.getDeclinedTimes()
        // Raises the declined value and restarts the count from 0; once the value reaches 2, the
        // count rule above stops asking.
        systemRepository.setRatingState(dialogState + 1, 0)
    }
}
