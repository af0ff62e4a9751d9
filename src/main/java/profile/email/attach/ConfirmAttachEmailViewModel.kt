package profile.email.attach

import androidx.lifecycle.viewModelScope
import app.coroutines.parseBody
import app.coroutines.runAsync
import app.coroutines.subscribeAsync
import app.logger.Logger
import app.mvvm.BaseViewModel
import brarono.app.core.data.model.profile.EmailOrPhoneError
import brarono.app.core.data.model.profile.email.ScreenFlow
import profile.email.interactor.EmailAddressInteractor
import retrofit2.HttpException

class ConfirmAttachEmailViewModel(
    private val interactor: EmailAddressInteractor
) : BaseViewModel<ConfirmAttachEmailUiState, Any>(ConfirmAttachEmailUiState()) {

    /**
     * Holds the latest typed code; it is kept outside the UI state and read when confirm runs.
     */
    private var code = ""

    init {
        subscribeSmsCodeUpdates()
    }

    private fun subscribeSmsCodeUpdates() {
        viewModelScope.subscribeAsync(
            interactor.getStatusMessages(),
            onNext = { smsCode ->
                updateUiOnce {
                    copy(smsCode = smsCode)
                }
            },
            onError = Logger::e
        )
    }

    private fun updateSubmitEnabled() {
        updateUiOnce {
            // Six or more characters enables confirm; longer input is not trimmed or rejected
            // here.
            copy(isConfirmButtonEnabled = code.length >= 6)
        }
    }

    private fun checkAttachEmailCode() {
        viewModelScope.runAsync(
            { interactor.checkEmailAttachCode(code) },
            onStart = { updateUiOnce { copy(isLoading = true) } },
            onFinish = { updateUiOnce { copy(isLoading = false) } },
            onSuccess = { interactor.updateScreenFlow(ScreenFlow.CompleteAttach) },
            onError = ::handleEmailCodeError,
            shouldLog = true
        )
    }

    private fun handleEmailCodeError(error: Throwable): Boolean {
        var errorHandled = false
        if (error is HttpException) {
            val errorResponse = error.parseBody(EmailOrPhoneError::class.java)

            val errorMessage = errorResponse?.validErrorMessage
            // A 400 always counts as handled even without a parsed message, so errorMessage may be
            // set to null; other HTTP codes are handled only when the body yields a message.
            if (error.code() == 400 || errorMessage != null) {
                updateUiOnce { copy(errorMessage = errorMessage) }
                errorHandled = true
            }
        }

        // Returning false leaves the error to runAsync's default handling; non-HTTP errors always
        // take that path.
        return errorHandled
    }

    fun onInputCodeChanged(inputCode: String) {
        code = inputCode
        // Any edit clears the previous server error before the next submit.
        updateUiOnce { copy(errorMessage = null) }
        updateSubmitEnabled()
    }

    fun confirm() {
        checkAttachEmailCode()
    }
}
