/*
 * Keeps the typed email and enables Next only when EmailValidator accepts it. On Next it asks the
 * interactor to attach the email, with a loading flag set for the duration. Success moves the
 * screen flow to ConfirmAttach. An HTTP 409 opens a duplicate-email dialog, and other HTTP or
 * network errors become a message on the field.
 */
package profile.email.attach

import androidx.lifecycle.viewModelScope
import app.coroutines.ErrorParser
import app.coroutines.subscribeAction
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import app.validation.EmailValidator
import java.io.IOException
import brarono.app.core.data.model.PopupResult
import brarono.app.core.data.model.profile.EmailOrPhoneError
import brarono.app.core.data.model.profile.email.ScreenFlow
import brarono.app.core.ui.navigation.EmailDuplicateScreen
import brarono.app.core.ui.navigation.SelbeLorScreen
import profile.email.interactor.EmailAddressInteractor
import retrofit2.HttpException

internal class AttachEmailViewModel(
    private val interactor: EmailAddressInteractor,
    private val emailValidator: EmailValidator,
    private val navigator: Navigator,
) : BaseViewModel<AttachEmailUiState, Any>(initUi = AttachEmailUiState()) {

    /**
     * Latest text from the field; attachEmail sends this value, not anything held in UI state.
     */
    private var email = ""

    fun onEmailChanged(email: String) {
        this.email = email
        // Any earlier error is cleared on every edit, before Next's validity is recomputed.
        updateUiOnce { it.copy(errorMessage = null) }
        updateNextEnabled()
    }

    private fun updateNextEnabled() {
        updateUiOnce {
            val isValid = emailValidator.isValid(email)
            it.copy(isNextButtonEnabled = isValid)
        }
    }

    fun attachEmail() {
        viewModelScope.subscribeAction(
            doAction = { interactor.attachEmail(email) },
            doOnStart = { updateUiOnce { it.copy(isLoading = true) } },
            doOnEnd = { updateUiOnce { it.copy(isLoading = false) } },
            doOnSuccess = { interactor.updateScreenFlow(ScreenFlow.ConfirmAttach) },
            doOnErrorOrUseErrorHandler = { handleEmailError(it) },
            attachErrorHandler = true,
        )
    }

    /**
     * Returns true when the error was handled here. Returns false for other throwables and for
     * non-409 HTTP errors whose body gives no validErrorMessage.
     */
    private fun handleEmailError(throwable: Throwable): Boolean {
        return when (throwable) {
            is HttpException -> {
                if (throwable.code() == 409) {
                    navigator.showDialogForResult(EmailDuplicateScreen(), { result: PopupResult ->
                        if (result is PopupResult.ActionTriggered) {
                            // Only an ActionTriggered result from the dialog navigates onward; any
                            // other result leaves the user on this screen.
                            navigator.navigate(SelbeLorScreen)
                        }
                    }, PopupResult::class)
                } else {
                    ErrorParser.parseError(throwable, EmailOrPhoneError::class.java)
                        ?.validErrorMessage
                        ?.let { error ->
                            updateUiOnce { it.copy(errorMessage = error) }
                        } ?: return false
                }
                true
            }
            is IOException -> {
                // Network failures show the exception's own message; a null message leaves the
                // field without an error.
                updateUiOnce { it.copy(errorMessage = throwable.message) }
                true
            }
            else -> {
                false
            }
        }
    }
}
