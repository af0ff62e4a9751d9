/*
 * Drives the screen where a user confirms an email attachment with a code. Each input change
 * stores the code, clears any shown error and enables the confirm button once the code has at
 * least six characters. Confirming sends the stored code through the interactor and sets a loading
 * flag for the duration of the call. Success moves the screen flow to CompleteAttach, and some
 * HTTP errors are shown inline. From construction on, status messages from the interactor are
 * copied into the state's smsCode.
 */
package profile.email.attach

import androidx.lifecycle.viewModelScope
import app.coroutines.ErrorParser
import app.coroutines.subscribeAction
import app.coroutines.subscribeOnFlow
import logging.Logger
import app.mvvm.BaseViewModel
import brarono.app.core.data.model.profile.EmailOrPhoneError
import brarono.app.core.data.model.profile.email.ScreenFlow
import profile.email.interactor.EmailAddressInteractor
import retrofit2.HttpException

class ConfirmAttachEmailViewModel(
    private val interactor: EmailAddressInteractor
) : BaseViewModel<ConfirmAttachEmailUiState, Any>(ConfirmAttachEmailUiState()) {

    /**
     * Holds the latest typed code outside UI state, so submit reads this value rather than the
     * state.
     */
    private var code = ""

    init {
        subscribeSmsCodeUpdates()
    }

    private fun subscribeSmsCodeUpdates() {
        viewModelScope.subscribeOnFlow(
            interactor.getStatusMessages(),
            onEach = { smsCode ->
                applyUiState {
                    copy(smsCode = smsCode)
                }
            },
            onError = { Logger.e(it) }
        )
    }

    private fun updateSubmitEnabled() {
        applyUiState {
            // For example, "12345" disables the button and "123456" enables it; there is no upper
            // length or digit check.
            copy(isConfirmButtonEnabled = code.length >= 6)
        }
    }

    private fun checkAttachEmailCode() {
        viewModelScope.subscribeAction(
            doAction = { interactor.checkEmailAttachCode(code) },
            doOnStart = { applyUiState { copy(isLoading = true) } },
            doOnEnd = { applyUiState { copy(isLoading = false) } },
            doOnSuccess = { interactor.updateScreenFlow(ScreenFlow.CompleteAttach) },
            doOnError = { Logger.e(it) },
            doOnErrorOrUseErrorHandler = { handleEmailCodeError(it) },
            attachErrorHandler = true
        )
    }

    private fun handleEmailCodeError(error: Throwable): Boolean {
        var errorHandled = false
        if (error is HttpException) {
            val errorResponse = ErrorParser.parseError(error, EmailOrPhoneError::class.java)

            val errorMessage = errorResponse?.validErrorMessage
            // A 400 with no parsable message still counts as handled and sets errorMessage to
            // null.
            if (error.code() == 400 || errorMessage != null) {
                applyUiState { copy(errorMessage = errorMessage) }
                errorHandled = true
            }
        }

        // Returning false leaves the error to the shared error handler; non-HTTP errors always
        // take that path.
        return errorHandled
    }

    fun onInputCodeChanged(inputCode: String) {
        code = inputCode
        // Any edit clears an earlier server error before the button state is recomputed.
        applyUiState { copy(errorMessage = null) }
        updateSubmitEnabled()
    }

    fun confirm() {
        // Does not check isConfirmButtonEnabled, so a short code is sent if this is called
        // directly.
        checkAttachEmailCode()
    }
}
