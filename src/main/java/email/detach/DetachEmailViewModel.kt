package email.detach

import androidx.lifecycle.viewModelScope
import app.coroutines.ErrorParser
import app.coroutines.launchSteps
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

    /**
     * Loading is set on start and cleared on completion, so it resets whether the call succeeds or
     * fails.
     */
    private fun detachEmail() {
        viewModelScope.launchSteps(
            block = {
                interactor.detachEmail("email")
            },
            onStart = { updateUiOnce { it.copy(isLoading = true) } },
            onComplete = { updateUiOnce { it.copy(isLoading = false) } },
            onSuccess = { openConfirmDetachScreen() },
            onError = ::handleEmailError,
            showError = true
        )
    }

    /**
     * Returns true when the error was shown here, so launchSteps can skip its own error display;
     * false leaves it to showError.
     */
    private fun handleEmailError(e: Throwable): Boolean {
        when (e) {
            is HttpException -> {
                // Only a server body that parses to a non-null validErrorMessage is shown;
                // otherwise the generic handling applies.
                val error = ErrorParser.parseErrorMessage(e, EmailOrPhoneError::class.java)
                val validErrorMessage = error?.validErrorMessage
                return if (validErrorMessage != null) {
                    toastShower.dispatch(Message2.TextMessage(validErrorMessage))
                    true
                } else false
            }
            is IOException -> {
                // A network failure counts as handled even when it has no message, so no toast
                // appears then.
                e.message?.let { toastShower.dispatch(Message2.TextMessage(it)) }
                return true
            }
        }

        return false
    }

    /**
     * Navigation happens by switching the interactor's screen flow, not through a UI event.
     */
    private fun openConfirmDetachScreen() {
        interactor.updateScreenFlow(ScreenFlow.ConfirmDetach)
    }

    fun onDetachConfirmed() {
        detachEmail()
    }
}
