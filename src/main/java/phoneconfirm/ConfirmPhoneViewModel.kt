package phoneconfirm

import androidx.lifecycle.viewModelScope
import app.coroutines.collectWithErrors
import app.coroutines.launchWithSteps
import brarono.app.core.data.model.profile.phone.ScreenFlow
import brarono.app.core.data.model.profile.phone.SendCode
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
) : BaseSmsLockableViewModel<PhoneConfirmUiState, Any>(
    interactor,
    PhoneConfirmUiState(
        backButtonVisible = attach,
        sendType = sendingType,
    )
) {
    /**
     * Holds the latest entered code; checkCode sends this value, so it must be set through
     * onCodeEntered first.
     */
    private var phoneCode = ""

    init {
        // Both start at construction, so the code stream and the SMS limit load before any user
        // input.
        subscribeSmsCodeUpdates()
        loadSmsLimitState()
    }

    private fun subscribeSmsCodeUpdates() {
        viewModelScope.collectWithErrors(
            interactor.observePhoneNumber(),
            onEach = { smsCode ->
                applyUiState { copy(smsCode = smsCode) }
            },
            onError = Logger::e
        )
    }

    private fun validateCodeLength() {
        applyUiState {
            copy(
                confirmButtonEnabled = phoneCode.length in 3..8
            )
        }
    }

    fun onCodeEntered(phoneCode: String) {
        this.phoneCode = phoneCode
        // Any earlier error is cleared on every keystroke, before the length check or auto-submit.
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
        viewModelScope.launchWithSteps(
            block = { interactor.checkAttachOrDetachPhoneCode(phoneCode, phonePrefix + phoneNumber, !attach) },
            onStart = { applyUiState { copy(loading = true) } },
            onCompletion = { applyUiState { copy(loading = false) } },
            onSuccess = {
                when (attach) {
                    // Attaching ends in the complete-attach step; after a confirmed detach the
                    // flow goes back to the attach screen.
                    true -> interactor.setScreenFlow(ScreenFlow(ScreenFlow.Flow.CompleteAttach))
                    false -> interactor.setScreenFlow(ScreenFlow(ScreenFlow.Flow.Attach))
                }
            },
            onError = ::handlePhoneNumberError
        )
    }

    private fun resendPhoneCode() {
        viewModelScope.launchWithSteps(
            block = { interactor.attachOrDetachPhoneNumber(phonePrefix + phoneNumber, !attach) },
            onStart = { applyUiState { copy(loading = true) } },
            onCompletion = { applyUiState { copy(loading = false) } },
            onSuccess = { loadSmsLimitState() },
            onError = ::handlePhoneNumberError
        )
    }

    private fun loadSmsLimitState() {
        viewModelScope.launchWithSteps(
            block = interactor::getSmsLimit,
            onStart = { applyUiState { copy(loading = true) } },
            onCompletion = { applyUiState { copy(loading = false) } },
            onSuccess = { applySmsLimit(it) },
            silent = true
        )
    }

    companion object
}
