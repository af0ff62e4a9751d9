package app.pushnotifications

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.coroutines.subscribeWithHandlers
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

    /**
     * Returns whether to ask, and also updates the stored state and count, so every call counts as
     * one attempt.
     */
    private suspend fun shouldAskToEnableNotifications(isAfterRegistration: Boolean): Boolean {
        if (systemRepository.areNotificationsEnabled()) {
            return false
        }
        if (isAfterRegistration) {
            // After registration, state and count reset to zero and the dialog is always
            // requested.
            systemRepository.saveDialogState(0, 0)
            return true
        }
        val dialogState = systemRepository.getDialogState()
        val dialogCount = systemRepository.getDialogCount()
        val isPlacedBets = profileRepository.getUserProfile().firstDepositDate != null
        // With a first deposit and a dialog shown before, state jumps to 3 and this call asks once
        // more.
        if (isPlacedBets && systemRepository.wasNotificationsDialogShown()) {
            systemRepository.saveDialogState(3, 0)
            return true
        }
        // The count is raised before reading it back, so in states 0 and 1 the third call in a row
        // returns true.
        systemRepository.saveDialogState(dialogState, dialogCount + 1)
        val newDialogCount = systemRepository.getDialogCount()
        // Any other state, such as 3, never asks from this path.
        return when (dialogState) {
            0 -> newDialogCount >= 3
            1 -> newDialogCount >= 3
            else -> false
        }
    }

    override fun showEnableNotificationsDialogIfNeed(isAfterRegistration: Boolean) {
        if (!profileRepository.isDarkTheme()) return
        lifecycle.coroutineScope.subscribeWithHandlers(
            action = { shouldAskToEnableNotifications(isAfterRegistration) },
            success = {
                if (it) {
                    navigator.open(PushNotificationsDialog(isAfterRegistration))
                }
            }
        )
    }

    override fun onPermissionDialogResult(show: Boolean) {
        if (systemRepository.handlePermissionResult(show)) {
            // State 3 stops the count-based prompts in shouldAskToEnableNotifications.
            systemRepository.saveDialogState(3, 0)
        }
    }

    /**
     * Moves to the next state and resets the count, so the next prompt needs three more calls.
     */
    override fun incrementDialogCount() {
        val dialogState = systemRepository.getDialogState()
        systemRepository.saveDialogState(dialogState + 1, 0)
    }
}
