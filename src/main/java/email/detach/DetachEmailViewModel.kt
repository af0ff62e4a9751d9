/*
 * Sends the email-detach request when the user confirms it. The loading flag in the UI state is on
 * while the request runs. Success moves the shared screen flow to the confirm-detach step.
 * Failures can show a toast here. onDetachConfirmed is the only public entry point.
 */
package email.detach

import androidx.lifecycle.viewModelScope
import app.coroutines.ErrorParser
import app.coroutines.subscribeAction
import app.mvvm.BaseViewModel
import app.toast.Message2
import app.toast.MessageSink
import java.io.IOException
import brarono.app.core.data.model.profile.EmailOrPhoneError
import brarono.app.core.data.model.profile.email.ScreenFlow
import profile.email.interactor.EmailAddressInteractor
import retrofit2.HttpException

internal class DetachEmailViewModel(
    private val interactor: EmailAddressInteractor,
    private val toastShower: MessageSink
) : BaseViewModel<DetachEmailUiState, Any>(DetachEmailUiState()) {

    private fun detachEmail() {
        // The start and end callbacks flip isLoading in the UI state around the request. With
        // attachErrorHandler set, the result of handleEmailError decides whether the shared
        // handler also reacts.
        viewModelScope.subscribeAction(
            doAction = {
                interactor.detachEmail("email")
            },
            doOnStart = { updateUiOnce { it.copy(isLoading = true) } },
            doOnEnd = { updateUiOnce { it.copy(isLoading = false) } },
            doOnSuccess = { openConfirmDetachScreen() },
            doOnErrorOrUseErrorHandler = { handleEmailError(it) },
            attachErrorHandler = true
        )
    }

    /**
     * Returns true when the error was shown here, so the shared error handler is
     * skipped; false leaves the error to it.
     */
    private fun handleEmailError(e: Throwable): Boolean {
        when (e) {
            is HttpException -> {
                // If the body does not parse, or it has no validErrorMessage, false is returned
                // and the shared handler deals with it.
                val error = ErrorParser.parseError(e, EmailOrPhoneError::class.java)
                val validErrorMessage = error?.validErrorMessage
                return if (validErrorMessage != null) {
                    toastShower.dispatch(Message2.TextMessage(validErrorMessage))
                    true
                } else false
            }
            is IOException -> {
                // True is returned even when the message is null, so a textless network failure
                // shows nothing and is not passed on.
                e.message?.let { toastShower.dispatch(Message2.TextMessage(it)) }
                return true
            }
        }

        // Any other error type goes to the shared handler.
        return false
    }

    private fun openConfirmDetachScreen() {
        // Success only advances the interactor's screen flow; this ViewModel's UI state is left
        // unchanged.
        interactor.updateScreenFlow(ScreenFlow.ConfirmDetach)
    }

    fun onDetachConfirmed() {
        detachEmail()
    }
}
