/*
 * Keeps the latest typed email or phone and runs the password-reset request for it. Each edit
 * clears the field error and sets the button state from the validator. submit() sends the stored
 * value to the interactor, showing progress around the request. On success it switches the flow to
 * the confirm step. On an HTTP failure it either translates and shows the server's first error
 * message or shows a toast for status 429.
 */
package passwordrecovery.enter

import androidx.lifecycle.viewModelScope
import app.coroutines.ErrorParser
import app.coroutines.subscribeAction
import app.mvvm.BaseViewModel
import app.core.resources.StringRes
import app.passwordrecovery.ErrorMessage
import app.passwordrecovery.PasswordRecoveryIntent
import app.passwordrecovery.interactor.PasswordRecoveryInteractor
import app.toast.Duration
import app.toast.Message2
import app.toast.MessageSink
import app.validation3.TextDataValidator
import brarono.app.core.data.model.Errors
import brarono.app.core.data.model.password_recovery.ConfirmRecovery
import retrofit2.HttpException

class EmailOrPhoneEnterViewModel(
    private val interactor: PasswordRecoveryInteractor,
    private val validator: TextDataValidator,
    private val toastShower: MessageSink
) : BaseViewModel<EmailOrPhoneEnterUiState, PasswordRecoveryIntent>(EmailOrPhoneEnterUiState()) {
    /**
     * Submit sends this stored value, which is only as current as the last onEmailOrPhoneChanged
     * call. It starts empty.
     */
    private var emailOrPhone: String = ""

    private fun setNextButtonEnabled(enable: Boolean) {
        updateUiOnce {
            it.copy(
                enableNextButton = enable
            )
        }
    }

    /**
     * Returns true only for an HttpException whose parsed body has a non-empty first message, or
     * for one with status 429 and no such message. Every other error returns false.
     */
    private fun handleResetPasswordError(error: Throwable): Boolean {
        var handled = false
        if (error is HttpException) {
            val parsedErrors: Errors? = ErrorParser.parseError(error, Errors::class.java)
            val firstErrorMessage: String? = parsedErrors?.firstErrorMessage()
            if (!firstErrorMessage.isNullOrEmpty()) {
                // The server message is used as a translation key and looked up asynchronously, so
                // the field error appears only after that lookup succeeds.
                handleUntranslatedErrorMessage(firstErrorMessage)
                handled = true
            } else {
                // 429: too many requests
                if (error.code() == 429) {
                    toastShower.dispatch(
                        Message2.ResMessage(
                            resId = StringRes.error_huawei_push_service,
                            duration = Duration.LongDuration
                        )
                    )
                    handled = true
                }
            }
        }
        return handled
    }

    private fun handleUntranslatedErrorMessage(message: String) {
        viewModelScope.subscribeAction(
            doAction = { interactor.getTranslationByKey(message) },
            doOnSuccess = { text -> sendSignal(ErrorMessage(text.toString())) },
            attachErrorHandler = true,
        )
    }

    fun onEmailOrPhoneChanged(emailOrPhone: String) {
        this.emailOrPhone = emailOrPhone

        // Clears any shown error on every edit, before the new input is validated.
        sendSignal(ErrorMessage(null))

        // The button's enabled state follows the validator result for the full current text on
        // each keystroke.
        setNextButtonEnabled(validator.validate(emailOrPhone))
    }

    fun submit() {
        resetPassword()
    }

    private fun resetPassword() {
        // The progress indicator is shown on start and hidden at the end. On success, the confirm
        // step is built from the username and reset type in the server's result rather than from
        // the typed text.
        viewModelScope.subscribeAction(
            doAction = { interactor.resetPassword(username = emailOrPhone) },
            doOnSuccess = { result ->
                interactor.setScreenFlow(
                    ConfirmRecovery(
                        username = result.username,
                        type = result.resetPasswordType
                    )
                )
            },
            doOnStart = { interactor.setProgressVisible(show = true) },
            doOnEnd = { interactor.setProgressVisible(show = false) },
            doOnErrorOrUseErrorHandler = { handleResetPasswordError(it) },
            attachErrorHandler = true,
        )
    }
}
