/*
 * Runs the last step of password recovery. It keeps the two typed passwords and checks them again
 * on every edit. Then it submits them with the stored username and code. Each edit sends an
 * ErrorMessage(null) signal, pushes a mismatch resource id or null into a debounced flow, and sets
 * whether saving is enabled. Submission shows progress around the interactor call, navigates on
 * success, and turns HTTP error bodies into translated messages.
 */
package passrecovery

import androidx.lifecycle.viewModelScope
import app.core.resources.StringRes
import app.coroutines.ErrorParser
import app.coroutines.collectInScope
import app.coroutines.launchSafely
import app.coroutines.subscribeAction
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import app.passwordrecovery.ErrorMessage
import app.passwordrecovery.PasswordRecoveryIntent
import app.passwordrecovery.interactor.PasswordRecoveryInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import brarono.app.core.data.model.Errors
import retrofit2.HttpException
import kotlin.time.Duration.Companion.seconds

class ChangePasswordViewModel(
    private val interactor: PasswordRecoveryInteractor,
    private val navigator: Navigator,
    private val username: String,
    private val code: String
) : BaseViewModel<ChangePasswordUiState, PasswordRecoveryIntent>(ChangePasswordUiState()) {

    /**
     * Latest typed values; changePassword reads them when it runs, not when submit is pressed.
     */
    private var password: String = ""
    private var confirmPassword: String = ""

    /**
     * With a buffer of one, tryEmit does not suspend; the debounced collector consumes each value.
     */
    private val passwordErrorFlow = MutableSharedFlow<Int?>(extraBufferCapacity = 1)

    init {
        subscribePasswordErrorMessage()
    }

    /**
     * Returns true only when the error is an HttpException whose parsed body yields a non-empty
     * first message; every other case returns false.
     */
    private fun handleChangePasswordError(throwable: Throwable): Boolean {
        if (throwable is HttpException) {
            val errors = ErrorParser.parse(throwable, Errors::class.java)
            val message = errors?.firstErrorMessage()
            if (!message.isNullOrEmpty()) {
                handleUntranslatedErrorMessage(message)
                return true
            }
        }
        return false
    }

    /**
     * The server message is used as a translation key, and the translated result is sent as its
     * string form.
     */
    private fun handleUntranslatedErrorMessage(message: String) {
        viewModelScope.launchSafely(
            block = {
                interactor.getTranslationByKey(message)
            },
            onSuccess = { translatedMessage ->
                sendSignal(ErrorMessage(translatedMessage.toString()))
            }
        )
    }

    private fun subscribePasswordErrorMessage() {
        // Debounce passes a value only after one second with no newer emission, so the mismatch
        // error appears once typing pauses.
        viewModelScope.collectInScope(
            passwordErrorFlow.debounce(1.seconds),
            onEach = { errorStringResId: Int? ->
                if (errorStringResId != null) {
                    // The resource id is sent as its decimal text, not as a resolved string.
                    sendSignal(ErrorMessage(errorStringResId.toString()))
                }
            }
        )
    }

    private fun updateValidationState() {
        val passwordsMatch = password == confirmPassword
        // Example: "abc"/"abc" enables saving; ""/"" does not; "abc"/"ab" does not and also emits
        // the mismatch id.
        val arePasswordsEmpty = password.isEmpty() && confirmPassword.isEmpty()

        val errorRes = if (!passwordsMatch) {
            StringRes.passwords_mismatch
        } else {
            null
        }
        passwordErrorFlow.tryEmit(errorRes)

        updateUiOnce { state ->
            state.copy(enableSaveButton = !arePasswordsEmpty && passwordsMatch)
        }
    }

    private fun changePassword() {
        viewModelScope.subscribeAction(
            doAction = {
                interactor.changePassword(
                    username = username,
                    code = code,
                    password = password,
                    confirmPassword = confirmPassword
                )
            },
            doOnStart = {
                interactor.setProgressVisible(true)
            },
            doOnEnd = {
                interactor.setProgressVisible(false)
            },
            doOnSuccess = {
                navigator.startLauncherActivity("show_password_changed")
            },
            doOnErrorOrUseErrorHandler = { throwable ->
                handleChangePasswordError(throwable)
            },
            attachErrorHandler = true
        )
    }

    fun onPasswordChanged(password: String) {
        this.password = password
        sendSignal(ErrorMessage(null))
        updateValidationState()
    }

    fun onConfirmPasswordChanged(confirmPassword: String) {
        this.confirmPassword = confirmPassword
        sendSignal(ErrorMessage(null))
        updateValidationState()
    }

    /**
     * Does not check enableSaveButton itself.
     */
    fun onSubmit() {
        changePassword()
    }
}
