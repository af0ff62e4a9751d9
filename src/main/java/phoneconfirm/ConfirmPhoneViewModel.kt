/*
 * Drives a phone-code confirmation screen for either attaching or detaching a phone number, chosen
 * by the attach flag. On creation it mirrors SMS codes from the interactor into the UI state and
 * loads the SMS sending limit. Entered codes are stored in phoneCode, which checkCode later sends
 * with the full number. A successful check moves the screen flow on, and a resend reloads the SMS
 * limit.
 */
package phoneconfirm

import androidx.lifecycle.viewModelScope
import app.coroutines.subscribeAction
import app.coroutines.subscribeOnFlow
import brarono.app.core.data.model.profile.phone.ScreenFlow
import brarono.app.core.data.model.profile.phone.SendCode
import chat.signal.UiSignal
import mvi.BaseSmsLockableViewModel
import profile.phone.domain.PhoneNumberInteractor
import logging.Logger

class ConfirmPhoneViewModel(
    interactor: PhoneNumberInteractor,
    private val attach: Boolean,
    private val phonePrefix: String,
    private val phoneNumber: String,
    private val countryId: Long,
    private val sendingType: SendCode.SendingType
) : BaseSmsLockableViewModel<ConfirmPhoneUiState, UiSignal>(
    interactor,
    ConfirmPhoneUiState(
        isBackButtonVisible = attach,
        sendType = sendingType,
    )
) {
    /**
     * Holds the latest text from onCodeEntered; checkCode sends this value, so it starts empty
     * until a code is entered.
     */
    private var phoneCode = ""

    init {
        subscribeSmsCodeUpdates()
        loadSmsLimitState()
    }

    private fun subscribeSmsCodeUpdates() {
        // Each emitted code is copied into the state's smsCode; errors are only logged.
        viewModelScope.subscribeOnFlow(
            interactor.observePhoneNumber(),
            onEach = { smsCode ->
                applyUiState { copy(smsCode = smsCode) }
            },
            onError = { Logger.e(it) }
        )
    }

    private fun validateCodeLength() {
        applyUiState {
            copy(
                isConfirmButtonEnabled = phoneCode.length in 3..8
            )
        }
    }

    fun onCodeEntered(phoneCode: String) {
        this.phoneCode = phoneCode
        // Clears any earlier error each time the code changes.
        applyUiState { copy(errorMessage = null) }
        when (sendingType) {
            SendCode.SendingType.SMS -> validateCodeLength()
            // A flash-call code is checked as soon as its four digits are entered
            SendCode.SendingType.FLASH_CALL -> if (phoneCode.length == 4) {
                checkCode()
            }
            else -> Unit
        }
    }

    fun onResendCodeClicked() = resendPhoneCode()

    fun openAttachScreen() {
        // Passes the entered prefix, number and country back with the Attach flow.
        interactor.setScreenFlow(
            ScreenFlow(
                ScreenFlow.Flow.Attach,
                phonePrefix,
                phoneNumber,
                countryId,
            )
        )
    }

    fun checkCode() = checkAttachOrDetachPhoneCode()

    private fun checkAttachOrDetachPhoneCode() {
        viewModelScope.subscribeAction(
            doAction = { interactor.checkAttachOrDetachPhoneCode(phoneCode, phonePrefix + phoneNumber, !attach) },
            doOnStart = { applyUiState { copy(isLoading = true) } },
            doOnEnd = { applyUiState { copy(isLoading = false) } },
            doOnSuccess = {
                when (attach) {
                    true -> interactor.setScreenFlow(ScreenFlow(ScreenFlow.Flow.CompleteAttach))
                    false -> interactor.setScreenFlow(ScreenFlow(ScreenFlow.Flow.Attach))
                }
            },
            doOnErrorOrUseErrorHandler = { handleError(it) },
            attachErrorHandler = true
        )
    }

    private fun resendPhoneCode() {
        viewModelScope.subscribeAction(
            doAction = { interactor.attachOrDetachPhoneNumber(phonePrefix + phoneNumber, !attach) },
            doOnStart = { applyUiState { copy(isLoading = true) } },
            doOnEnd = { applyUiState { copy(isLoading = false) } },
            doOnSuccess = { loadSmsLimitState() },
            doOnErrorOrUseErrorHandler = { handleError(it) },
            attachErrorHandler = true
        )
    }

    private fun loadSmsLimitState() {
        // Unlike the other two actions, no error callback is passed here, and applySmsLimit
        // applies the result.
        viewModelScope.subscribeAction(
            doAction = interactor::getSmsLimit,
            doOnStart = { applyUiState { copy(isLoading = true) } },
            doOnEnd = { applyUiState { copy(isLoading = false) } },
            doOnSuccess = { applySmsLimit(it) }
        )
    }

    companion object
}
