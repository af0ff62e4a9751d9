/*
 * Drives the launcher screen. On first attach it picks the splash look, forwards the repository's
 * progress as a percentage, and runs the start-up sequence, either at once or after the
 * deprecated-OS dialog is confirmed. Each step runs through the repository's wrapRequest, and the
 * first error stops the run. startJob holds the running sequence, so a retry replaces it rather
 * than running beside it.
 */
package io.monolith.feature.launcher.presentation

import alnotix.configurator.SplashThemeConfigurator
import alnotix.model.SplashTheme
import app.bootstrap.AppEnvironment
import app.core.resources.StringRes
import app.navigation.Navigator
import auth.sso.SsoAuthInteractor
import brarono.app.core.data.network.exception.NoNetworkConnectionException
import brarono.app.core.ui.presentation.BasePresenter
import feature.launcher.interactor.AppRepository
import java.net.UnknownHostException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import launcher.LauncherView
import launcher.result.LauncherError
import launcher.result.LauncherResult
import moxy.presenterScope
import timber.log.Timber

/**
 * Runs the start-up steps behind the launcher screen: mirror, version check, SSO sign-in, the
 * signed-in user's profile and balance, then the data sync. When all pass, the app state is reset,
 * which lets MainPresenter open the first screen; a failed step reports its error and offers a
 * retry.
 */
class LauncherPresenter(
    private val appVersion: String,
    private val appRepository: AppRepository,
    private val ssoAuthInteractor: SsoAuthInteractor,
    private val navigator: Navigator,
    appEnvironment: AppEnvironment,
    private val shouldShowSplashTheme: Boolean,
    private val showDeprecatedOsVersionDialog: Boolean,
    private val splashThemeConfigurator: SplashThemeConfigurator,
) : BasePresenter<LauncherView>() {

    /**
     * Cancelled at the head of start, so a retry pressed while a run is still going leaves only
     * the newest run.
     */
    private var startJob: Job? = null

    override fun onFirstViewAttach() {
        viewState.setFullscreen(true)
        showStyle()
        presenterScope.launch {
            appRepository.observeLauncherProgress().collect { progress ->
                if (progress.totalCount > 0) {
                    // The percentage uses integer division: 3 of 8 gives 300 / 8 = 37. A total of
                    // zero is skipped, which avoids dividing by zero.
                    viewState.setProgress(progress.currentCount * 100 / progress.totalCount)
                }
            }
        }
        if (showDeprecatedOsVersionDialog) {
            // The dialog is not cancelable, and start is handed to its OK button, so the sequence
            // waits for that press.
            navigator.showDialog(
                cancelable = false,
                titleRes = StringRes.deprecated_os_title,
                messageRes = StringRes.low_api_description,
                positiveButtonRes = StringRes.ok,
                onPositiveClick = ::start
            )
        } else {
            start()
        }
    }

    fun onRetry() = start()

    private fun showStyle() {
        // With the splash theme off the value is null, so the when falls through to showSplash.
        val alnotix = if (shouldShowSplashTheme) splashThemeConfigurator.alnotix else null
        when (alnotix) {
            SplashTheme.CHRISTMAS -> {
                viewState.setXmasTheme(true)
                viewState.showXmasEffect(true)
            }
            SplashTheme.EURO2024 -> viewState.showLoader()
            else -> viewState.showSplash()
        }
    }

    private fun start() {
        startJob?.cancel()
        startJob = presenterScope.launch {
            val error = runSteps()
            if (error == null) {
                viewState.setFullscreen(false)
                appRepository.resetState()
            } else {
                onError(error)
            }
        }
    }

    /**
     * Returns the first step's error, or null once every step has passed.
     */
    private suspend fun runSteps(): LauncherError? {
        appRepository.clearCache()
        // A failed session clear is only logged, and the sequence goes on.
        runCatching { appRepository.clearSession() }.onFailure(Timber::e)

        // Each step returns at its first error, so the steps after it are skipped and that error
        // goes to onError.
        step { appRepository.fetchMirror() }.error?.let { return it }
        if (!shouldShowSplashTheme) viewState.hideSplash()
        step { appRepository.checkVersion(appVersion) }.error?.let { return it }

        // The SSO sign-in is not a step. Its result is dropped and a failure is only logged, so
        // start-up carries on to the authorization check.
        runCatching { appRepository.wrapRequest { ssoAuthInteractor.authIfUserHasSso() }() }
            .onFailure(Timber::e)

        val authorized = step { appRepository.isAuthorized() }
        authorized.error?.let { return it }
        // A null value counts like false and leads to registration, without loading the profile or
        // balance.
        if (authorized.value == true) {
            step { appRepository.getUserProfile() }.error?.let { return it }
            step { appRepository.getBalance(true) }.error?.let { return it }
        } else {
            viewState.showRegistration()
        }
        // The sync is the last step. Its error, or null on success, becomes the result of the run.
        return step { appRepository.syncData() }.error
    }

    /**
     * The result of wrapRequest is invoked at once, so the step runs inside this call.
     */
    private suspend fun <T> step(block: suspend () -> LauncherResult<T>): LauncherResult<T> =
        appRepository.wrapRequest(block)()

    private fun onError(error: LauncherError) {
        appRepository.reportError(error.throwable, error.type.name)
        // Both network failures show the no-internet state as well as the error dialog, which
        // every error gets once it has been reported.
        if (error.throwable is NoNetworkConnectionException || error.throwable is UnknownHostException) {
            viewState.showNoInternet()
        }
        viewState.showErrorDialog()
    }
}
