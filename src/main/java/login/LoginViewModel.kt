/*
 * Keeps the login and password typed on the login screen, revalidates them on every change and
 * sets the two LoginUiState flags that LoginFragment renders. A check for social-login
 * availability starts at construction and sets showSocialAuth when it succeeds. Submitting calls
 * AuthState.login in viewModelScope. On success it logs an email entrance and starts the launcher
 * activity; on failure it either shows a toast chosen by HTTP status or passes the error to
 * ErrorHandler. Most user actions also report a Mixpanel event before they act.
 */
package login

import app.mvvm.BaseViewModel
import app.core.resources.R
import app.coroutines.launchRequest
import app.coroutines.launchSafely
import app.coroutines.ErrorParser
import app.errors.ErrorHandler
import app.auth2.CredentialValidator
import app.navigation.Navigator
import app.toast.Duration.LongDuration
import app.toast.Message2.ResMessage
import app.toast.Message2.TextMessage
import app.toast.MessageSink
import app.analytics3.MixpanelEventHandler
import app.auth.AuthState
import brarono.app.core.ui.navigation.PasswordRecoveryScreen
import brarono.app.core.ui.navigation.RegistrationScreen
import brarono.app.core.data.model.Error
import androidx.lifecycle.viewModelScope
import kotlin.collections.listOf
import retrofit2.HttpException
import brarono.app.core.data.network.exception.TokenNotValidException
import timber.log.Timber

class LoginViewModel(
    private val interactor: AuthState,
    private val mixpanelEventHandler: MixpanelEventHandler,
    private val navigator: Navigator,
    private val toastShower: MessageSink,
    private val errorHandler: ErrorHandler,
    private val validator: CredentialValidator
) : BaseViewModel<LoginUiState, Any>(LoginUiState()) {

    /**
     * These hold the latest field contents. Only onLoginChanged and onPasswordChanged write them,
     * and they are read during validation and authentication.
     */
    private var login = ""
    private var password = ""

    init {
        loadLoginBySocialEnabled()
    }

    /**
     * Uses the credentials held when it is called. The outcome arrives asynchronously through
     * onSuccess or handleError.
     */
    private fun auth() {
        viewModelScope.launchRequest(
            request = {
                interactor.login(login, password)
            },
            onSuccess = {
                mixpanelEventHandler.onEntranceSuccess("email")
                navigator.startLauncherActivity()
            },
            onError = ::handleError,
            attachLoaderHandler = true
        )
    }

    private fun handleError(e: Throwable) {
        // Each failure is reported to analytics first, with its message or, when there is none,
        // the exception's string form.
        mixpanelEventHandler.onEntranceFormError("email", listOf(e.message ?: e.toString()))
        when (e) {
            is HttpException -> {
                when (e.code()) {
                    401 -> {
                        // A 401 body is parsed into Error. A non-empty server message is shown as
                        // it is; when there is no message or it is blank, the invalid-credentials
                        // toast is shown instead.
                        val error = ErrorParser.parse(e, Error::class.java)
                        if (!error?.message.isNullOrEmpty()) {
                            toastShower.dispatch(TextMessage(error?.message!!, LongDuration))
                        } else {
                            showGenericError()
                        }
                    }
                    403 -> toastShower.dispatch(ResMessage(R.string.error_access_denied, LongDuration))
                    429 -> toastShower.dispatch(ResMessage(R.string.error_too_many_requests, LongDuration))
                    else -> showUnknownError(e)
                }
                // Each HttpException is logged after its toast, whatever its status.
                Timber.e(e)
            }
            is TokenNotValidException -> {
                showUnknownError(e)
            }
            else -> errorHandler.onError(e)
        }
    }

    private fun loadLoginBySocialEnabled() {
        // On failure the error is only logged, and showSocialAuth keeps its default of false.
        viewModelScope.launchSafely(
            block = { interactor.isLoginBySocialAvailable() },
            onSuccess = { enabled ->
                applyUiState { copy(showSocialAuth = enabled) }
            },
            onError = Timber.Forest::e
        )
    }

    private fun showGenericError() {
        toastShower.dispatch(ResMessage(R.string.error_invalid_credentials, LongDuration))
    }

    private fun showUnknownError(error: Throwable) {
        Timber.e(error)
        toastShower.dispatch(ResMessage(R.string.error_unknown, LongDuration))
    }

    private fun updateFormValidity() {
        applyUiState { copy(authButtonEnabled = checkFormValid()) }
    }

    /**
     * Both fields are checked on every call, each under its own key, and the form is valid only
     * when both pass.
     */
    private fun checkFormValid(): Boolean {
        val isLoginValid = validator.validate(login, "login")
        val isPasswordValid = validator.validate(password, "password")

        return isPasswordValid && isLoginValid
    }

    fun onLoginClick(loginButtonText: String) {
        mixpanelEventHandler.onEntranceFormSubmit("email", loginButtonText)
        mixpanelEventHandler.onEntranceButtonClick()
        // This check covers only emptiness and does not use the validator. An empty field shows
        // the invalid-credentials toast instead of sending a request.
        if (login.isNotEmpty() && password.isNotEmpty()) {
            auth()
        } else {
            showGenericError()
        }
    }

    fun onCloseClick() {
        mixpanelEventHandler.onEntranceCloseButtonClick()
        navigator.close()
    }

    fun onPasswordShown() {
        mixpanelEventHandler.onEntranceFormShowIconClick()
    }

    fun onPasswordHidden() {
        mixpanelEventHandler.onEntranceFormHideIconClick()
    }

    fun onRecoverPassword(buttonText: String) {
        mixpanelEventHandler.onForgotLinkClick(buttonText)
        // The current screen is left before opening password recovery, so recovery does not stack
        // above login (one step back: a second one closed the home screen below, and the app).
        navigator.back()
        navigator.navigate(PasswordRecoveryScreen(true))
    }

    fun onLoginChanged(newLogin: String) {
        mixpanelEventHandler.onEntranceFormEmailInput()
        login = newLogin
        updateFormValidity()
    }

    fun onPasswordChanged(newPassword: String) {
        mixpanelEventHandler.onEntranceFormPasswordInput()
        password = newPassword
        updateFormValidity()
    }

    fun onRegisterClick() {
        navigator.openScreen(RegistrationScreen)
    }
}
