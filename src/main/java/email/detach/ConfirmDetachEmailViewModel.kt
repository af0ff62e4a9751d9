/*
 * Drives the confirm step of detaching an email. It fills the code from the interactor's status
 * message flow, keeps the typed code, and enables confirmation once the code reaches six
 * characters. Confirming sends the code to the interactor and shows loading around the call. On
 * success it switches the screen flow to Attach, and HTTP or I/O failures become the UI's error
 * message.
 */
package email.detach

import app.coroutines.ErrorParser
import app.coroutines.subscribeAction
import app.coroutines.subscribeOnFlow
import app.mvvm.BaseViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import brarono.app.core.data.model.profile.EmailOrPhoneError
import brarono.app.core.data.model.profile.email.ScreenFlow
import profile.email.interactor.EmailAddressInteractor
import retrofit2.HttpException
import timber.log.Timber

class ConfirmDetachEmailViewModel(
    private val interactor: EmailAddressInteractor,
) : BaseViewModel<ConfirmDetachEmailUiState, Any>(ConfirmDetachEmailUiState()) {

    /**
     * Holds the last text passed to onCodeChanged. The length check reads it, and it is the code
     * sent to checkEmailDetachCode.
     */
    private var inputCode = ""

    init {
        subscribeSmsCodeUpdates()
    }

    private fun subscribeSmsCodeUpdates() {
        viewModelScope.subscribeOnFlow(
            interactor.getStatusMessages(),
            onEach = { smsCode ->
                updateUiOnce { it.copy(smsCode = smsCode) }
            },
            onError = Timber::e
        )
    }

    private fun updateCodeValidation() {
        updateUiOnce {
            it.copy(
                isConfirmButtonEnabled = inputCode.length >= 6
            )
        }
    }

    private fun checkDetachEmailCode() {
        viewModelScope.subscribeAction(
            doAction = { interactor.checkEmailDetachCode(inputCode) },
            doOnStart = { updateUiOnce { it.copy(isLoading = true) } },
            doOnEnd = { updateUiOnce { it.copy(isLoading = false) } },
            doOnSuccess = { interactor.updateScreenFlow(ScreenFlow.Attach) },
            doOnErrorOrUseErrorHandler = { handleEmailError(it) },
            attachErrorHandler = true
        )
    }

    /**
     * Returns false for errors that are neither HTTP nor I/O, and for HTTP errors whose body
     * yields no valid message. An IOException returns true even when it has no message to show.
     */
    private fun handleEmailError(error: Throwable): Boolean {
        when (error) {
            is HttpException -> {
                ErrorParser.parseError(
                    error,
                    EmailOrPhoneError::class.java
                )
                    ?.validErrorMessage
                    ?.let { errorMessage -> updateUiOnce { it.copy(errorMessage = errorMessage) } }
                    ?: return false
            }

            is IOException -> {
                error.message?.let { errorMessage ->
                    updateUiOnce { it.copy(errorMessage = errorMessage) }
                }
            }

            else -> return false
        }
        return true
    }

    fun onCodeChanged(inputCode: String) {
        this.inputCode = inputCode
        // Clears any earlier error as soon as the user edits the code, before the length check
        // runs.
        updateUiOnce { it.copy(errorMessage = null) }
        updateCodeValidation()
    }

    fun onConfirmClick() {
        checkDetachEmailCode()
    }
}
