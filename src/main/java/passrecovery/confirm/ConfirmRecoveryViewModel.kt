/*
 * Drives the screen where a user confirms a password reset with a code sent for their username. It
 * keeps the UI state and passes navigation and progress changes to the shared
 * PasswordRecoveryInteractor. A 4-character code is checked on the server: a valid one moves the
 * flow to ChangePassword, and an invalid one shows a translated server message. A resend refreshes
 * the recovery type and username and restarts the code timer. Both requests handle HTTP errors the
 * same way: the server's first error message is translated and then signalled.
 */
package passrecovery.confirm

import androidx.lifecycle.viewModelScope
import app.coroutines.parseError
import app.coroutines.collectInScope
import app.coroutines.subscribeAction
import app.coroutines.subscribeFlow
import app.mvvm.BaseViewModel
import app.passwordrecovery.PasswordRecoveryIntent
import app.passwordrecovery.ErrorMessage
import app.passwordrecovery.interactor.PasswordRecoveryInteractor
import kotlinx.coroutines.Job
import brarono.app.core.data.model.Errors
import brarono.app.core.data.model.password_recovery.ChangePassword
import brarono.app.core.data.model.password_recovery.EmailOrPhoneEnter
import brarono.app.core.data.model.password_recovery.ResetPasswordType
import retrofit2.HttpException

class ConfirmRecoveryViewModel(
    private val interactor: PasswordRecoveryInteractor,
    private val username: String,
    private val type: ResetPasswordType
) : BaseViewModel<ConfirmRecoveryUiState, PasswordRecoveryIntent>(
    ConfirmRecoveryUiState(
        recoveryType = type,
        username = username
    )
) {

    /**
     * Holds the active codeTimer collection so that a resend can replace it and onCleared can stop
     * it.
     */
    private var resetTimerJob: Job? = null

    /**
     * The state is seeded first, before the collectors start writing secondsToEnable and smsCode
     * into it.
     */
    init {
        initState()
        subscribeSmsCodeUpdates()
        subscribeResetPasswordEnableTimer()
    }

    fun onConfirmationCodeEntered(confirmationCode: String) {
        // The code is only checked once all 4 characters are entered
        if (confirmationCode.length == 4) {
            confirmReset(confirmationCode)
        }
        // Runs on every call, whatever the length, so an error from an earlier attempt clears as
        // soon as the user edits the code.
        sendSignal(ErrorMessage(null))
    }

    fun navigateToEmailOrPhoneEnter() {
        interactor.setScreenFlow(EmailOrPhoneEnter)
    }

    fun onResetPasswordClicked() {
        resetPassword()
    }

    override fun onCleared() {
        resetTimerJob?.cancel()
        super.onCleared()
    }

    private fun initState() {
        updateUiOnce { ui ->
            ui.copy(
                recoveryType = type,
                username = username,
            )
        }
    }

    private fun confirmReset(confirmationCode: String) {
        viewModelScope.subscribeAction(
            doAction = { interactor.confirmResetPassword(username, confirmationCode) },
            doOnStart = {
                interactor.setProgressVisible(true)
            },
            doOnEnd = {
                interactor.setProgressVisible(false)
            },
            doOnSuccess = { confirmReset ->
                if (confirmReset.valid) {
                    // The next step receives both the username and the code that was accepted.
                    interactor.setScreenFlow(ChangePassword(username, confirmationCode))
                } else {
                    // For an invalid code, the server's message is used as a translation key
                    // rather than shown as it is.
                    handleUntranslatedErrorMessage(confirmReset.message!!)
                }
            },
            doOnErrorOrUseErrorHandler = { handleResetPasswordOrCodeError(it) },
            attachErrorHandler = true
        )
    }

    // Returns true when the server sent an error message that is shown to the user
    private fun handleResetPasswordOrCodeError(throwable: Throwable): Boolean {
        // Stays false for failures that are not HTTP errors, or when the parsed Errors has no
        // first message, so the throwable is left to other error handling.
        var handled = false
        if (throwable is HttpException) {
            val error = parseError(throwable, Errors::class.java)
            val errorValue = error?.firstErrorMessage()
            if (!errorValue.isNullOrEmpty()) {
                handleUntranslatedErrorMessage(errorValue)
                handled = true
            }
        }
        return handled
    }

    /**
     * The translated result is converted with toString and becomes the ErrorMessage signal.
     */
    private fun handleUntranslatedErrorMessage(error: String) {
        viewModelScope.subscribeAction(
            doAction = { interactor.getTranslationByKey(error) },
            doOnSuccess = {
                sendSignal(ErrorMessage(it.toString()))
            },
            attachErrorHandler = true
        )
    }

    /**
     * On success, the UI takes the recovery type and username returned by the server, which may
     * differ from the constructor values, and the resend timer is restarted.
     */
    private fun resetPassword() {
        viewModelScope.subscribeAction(
            doAction = { interactor.resetPassword(username) },
            doOnStart = {
                interactor.setProgressVisible(true)
            },
            doOnEnd = {
                interactor.setProgressVisible(false)
            },
            doOnSuccess = { confirmReset ->
                updateUiOnce { ui ->
                    ui.copy(
                        recoveryType = confirmReset.resetPasswordType,
                        username = confirmReset.username
                    )
                }
                subscribeResetPasswordEnableTimer()
            },
            doOnErrorOrUseErrorHandler = { handleResetPasswordOrCodeError(it) },
            attachErrorHandler = true
        )
    }

    private fun subscribeResetPasswordEnableTimer() {
        // Cancelling first keeps a single collector; otherwise each resend would add another
        // collector writing secondsToEnable.
        resetTimerJob?.cancel()
        resetTimerJob = viewModelScope.collectInScope(
            interactor.codeTimer,
            onEach = {
                updateUiOnce { ui -> ui.copy(secondsToEnable = it) }
            }
        )
    }

    private fun subscribeSmsCodeUpdates() {
        // Each value emitted by errorMessages is copied into the state's smsCode field.
        viewModelScope.subscribeFlow(
            interactor.errorMessages,
            doAction = { errorMessage ->
                updateUiOnce { ui -> ui.copy(smsCode = errorMessage) }
            },
            attachErrorHandler = true
        )
    }
}
