/*
 * Runs a social sign-in or sign-up screen: the user picks a network, the view model opens that
 * network's auth flow, trades the result for a session through the gateway and then starts the
 * launcher. Google uses a platform sign-in intent whose result returns through
 * handleGoogleSignInResult. Steam and Telegram open in-app screens whose results feed authBySteam
 * and authByTelegram, and any other network is handed to the UI as an effect. Each login path
 * reports to Mixpanel and, in registration mode, clears the session and passes a registration code
 * to the launcher. Failures share handleAuthError, which turns HTTP 403 and 429 into a dialog or a
 * toast.
 */
package auth.social

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.analytics3.MixpanelEventHandler
import app.core.resources.StringRes
import app.coroutines.subscribeAction
import app.coroutines.subscribeFlow
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import app.social.signin.SocialAuthGateway
import app.toast.Duration
import app.toast.Message2
import app.toast.MessageSink
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import brarono.app.core.data.model.ActivityResult
import brarono.app.core.data.model.social.SocialNetworks
import brarono.app.core.ui.navigation.PasswordRecoveryScreen
import brarono.app.core.ui.navigation.SteamAuthScreen
import brarono.app.core.ui.navigation.TelegramAuthScreen
import retrofit2.HttpException
import logging.Logger

/**
 * isRegistration is fixed for the lifetime of the view model and selects sign-up or sign-in
 * behaviour in every flow below.
 */
internal class SocialAuthViewModel(
    private val interactor: SocialAuthGateway,
    private val navigator: Navigator,
    private val mixpanelEventHandler: MixpanelEventHandler,
    private val toastShower: MessageSink,
    private val isRegistration: Boolean
) : BaseViewModel<SocialAuthUiState, SocialAuthEffect>(SocialAuthUiState()) {

    /**
     * In registration mode Google is preselected before the flag is copied into state, and both
     * subscriptions start here so retry events and activity results are handled from construction
     * on.
     */
    init {
        if (isRegistration) {
            applyUiState { copy(socialSelected = SocialNetworks.GOOGLE, socialSelectedState = true) }
        }
        applyUiState { copy(isRegistrationScreen = isRegistration) }
        subscribeOnProceedRegister()
        subscribeOnActivityResult()
    }

    /**
     * Exchanges the Google account for a token, then logs in through authBySocialNetwork with the
     * gateway's pendingToken as the secret.
     */
    private fun authByGoogle(account: GoogleSignInAccount) {
        viewModelScope.subscribeAction(
            doAction = { interactor.exchangeGoogleToken(account) },
            doOnSuccess = { token ->
                mixpanelEventHandler.onEntranceSuccess(SocialNetworks.GOOGLE.analyticsName)
                if (token != null) {
                    // A null token still records entrance success but stops there, with no login
                    // and no navigation.
                    authBySocialNetwork(SocialNetworks.GOOGLE, token, interactor.pendingToken)
                }
            },
            doOnError = {
                handleAuthError(SocialNetworks.GOOGLE.analyticsName, it)
            },
            attachLoaderHandler = true
        )
    }

    /**
     * Receives the parameter map returned by the Steam screen.
     */
    private fun authBySteam(steamParams: Map<String, String>) {
        viewModelScope.subscribeAction(
            doAction = { interactor.loginWithParams(isRegistration, steamParams) },
            doOnSuccess = {
                mixpanelEventHandler.onEntranceSuccess(SocialNetworks.STEAM.analyticsName)
                val regCode = if (isRegistration) {
                    // Registration clears the session and sends "handle_registration" to the
                    // launcher, while sign-in passes null.
                    interactor.clearSession()
                    mixpanelEventHandler.onEntranceFormRegistrationSuccess(SocialNetworks.STEAM.analyticsName)
                    HANDLE_REGISTRATION
                } else
                    null
                navigator.startLauncherActivity(regCode)
            },
            doOnErrorOrUseErrorHandler = {
                handleAuthError(SocialNetworks.STEAM.analyticsName, it)
            },
            attachErrorHandler = true,
            attachLoaderHandler = true
        )
    }

    /**
     * Receives the string returned by the Telegram screen and logs in with it as the token.
     */
    private fun authByTelegram(telegramData: String) {
        viewModelScope.subscribeAction(
            doAction = {
                interactor.loginWithToken(
                    isRegistration,
                    telegramData,
                    SocialNetworks.TELEGRAM
                )
            },
            doOnSuccess = {
                mixpanelEventHandler.onEntranceSuccess(SocialNetworks.TELEGRAM.analyticsName)
                val regCode = if (isRegistration) {
                    interactor.clearSession()
                    mixpanelEventHandler.onEntranceFormRegistrationSuccess(SocialNetworks.TELEGRAM.analyticsName)
                    HANDLE_REGISTRATION
                } else
                    null

                navigator.startLauncherActivity(regCode)
            },
            doOnErrorOrUseErrorHandler = {
                handleAuthError(SocialNetworks.TELEGRAM.analyticsName, it)
            },
            attachErrorHandler = true,
            attachLoaderHandler = true
        )
    }

    /**
     * Reports the error to Mixpanel and returns true if a toast was shown or an error handling event was sent.
     */
    private fun handleAuthError(authType: String, error: Throwable): Boolean {
        // Falls back to toString when the error has no message, so Mixpanel always receives one
        // entry.
        mixpanelEventHandler.onEntranceFormError(authType, listOf(error.message ?: error.toString()))

        // Only HTTP errors are mapped: 403 shows the exist dialog, 429 shows a short toast, and
        // any other code, for example 500, returns false.
        if (error is HttpException) {
            if (error.code() == HTTP_EXIST_CODE) {
                sendSignal(ShowExistDialog)
                return true
            }

            if (error.code() == HTTP_RETRY_TOO_MANY) {
                toastShower.dispatch(Message2.ResMessage(StringRes.tooManyRequests, Duration.ShortDuration))
                return true
            }
        }

        return false
    }

    private fun openSocialAuthScreen() {
        // Reads the selected network from state, so callers must set socialSelected first;
        // networks other than Google, Steam and Telegram are sent to the UI as
        // StartSocialNetworkActivity.
        when (val socialNetwork = uiState.value.socialSelected) {
            SocialNetworks.GOOGLE -> {
                // The Google result comes back through the UI into handleGoogleSignInResult.
                sendSignal(StartGoogleActivity(interactor.createGoogleSignInIntent()))
            }
            SocialNetworks.STEAM -> {
                // The screen's result is delivered straight to authBySteam.
                val screen = SteamAuthScreen("steam_result_code")
                navigator.showForResult(
                    screen,
                    ::authBySteam,
                )
            }
            SocialNetworks.TELEGRAM -> {
                val screen = TelegramAuthScreen("telegram_result_code")
                navigator.showForResult(
                    screen,
                    ::authByTelegram,
                )
            }
            else -> sendSignal(StartSocialNetworkActivity(socialNetwork))
        }
    }

    private fun subscribeOnActivityResult() {
        // Forwards each activity result from the gateway to the UI as an effect.
        viewModelScope.subscribeFlow(
            flow = interactor.activityResults,
            doAction = {
                sendSignal(HandleActivityResult(it))
            }
        )
    }

    private fun subscribeOnProceedRegister() {
        // Each retry event reopens the auth flow for whichever network is currently selected.
        viewModelScope.subscribeFlow(
            flow = interactor.retryEvents,
            doAction = {
                openSocialAuthScreen()
            }
        )
    }

    /**
     * Logs in or registers with a token already issued by the network; the secret defaults to
     * null.
     */
    fun authBySocialNetwork(
        socialNetwork: SocialNetworks,
        accessToken: String,
        secret: String? = null
    ) {
        viewModelScope.subscribeAction(
            doAction = {
                interactor.loginWithSocialToken(
                    isRegistration,
                    socialNetwork,
                    accessToken,
                    secret
                )
            },
            doOnSuccess = {
                mixpanelEventHandler.onEntranceSuccess(socialNetwork.analyticsName)
                val regCode = if (isRegistration) {
                    interactor.clearSession()
                    mixpanelEventHandler.onEntranceFormRegistrationSuccess(socialNetwork.analyticsName)
                    HANDLE_REGISTRATION
                } else
                    null

                navigator.startLauncherActivity(regCode)
            },
            doOnErrorOrUseErrorHandler = {
                handleAuthError(socialNetwork.analyticsName, it)
            },
            attachErrorHandler = true,
            attachLoaderHandler = true
        )
    }

    fun handleGoogleSignInResult(intent: Intent) {
        val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(intent)

        try {
            // getResult throws ApiException when sign-in fails; that is only logged and no login
            // starts.
            val account = task.getResult(ApiException::class.java)!!
            authByGoogle(account)
        } catch (e: ApiException) {
            Logger.error(e)
        }
    }

    fun openPasswordRecovery() {
        navigator.navigate(PasswordRecoveryScreen(true))
    }

    fun onSocialRegistration(socialReg: SocialNetworks) {
        if (isRegistration) {
            // Two separate updates make the flag pass through false before true, even when the
            // same network is picked again.
            applyUiState { copy(socialSelectedState = false) }
            applyUiState { copy(socialSelected = socialReg, socialSelectedState = true) }

            // In registration the gateway opens the network itself, and its retry events later
            // reach openSocialAuthScreen.
            interactor.openSocialNetwork(socialReg)
        } else {
            applyUiState { copy(socialSelected = socialReg) }

            // Sign-in records the submit and icon click before opening the flow for the network
            // just stored.
            mixpanelEventHandler.onEntranceFormSubmit(socialReg.analyticsName, "")
            mixpanelEventHandler.onEntranceFormSocialIconClick(socialReg.analyticsName)
            openSocialAuthScreen()
        }
    }

    companion object {
        private const val HANDLE_REGISTRATION = "handle_registration"
        /**
         * 403 is read as an account that already exists and opens ShowExistDialog.
         */
        private const val HTTP_EXIST_CODE = 403
        private const val HTTP_RETRY_TOO_MANY = 429
    }
}
