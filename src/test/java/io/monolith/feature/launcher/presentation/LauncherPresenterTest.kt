/*
 * Runs LauncherPresenter against recording doubles and checks the order of its start-up steps.
 * Steps answers each repository step with the failure configured under its log name, or with
 * success. Sso logs its call and can throw, and LauncherScreen logs every view call, all into the
 * same log. start builds a presenter with a real Navigator whose Cicerone commands are collected,
 * attaches the screen and idles the main looper, so the tests read the log as soon as start
 * returns. Most tests compare the log with authorizedRun or a variant of it.
 */
package io.monolith.feature.launcher.presentation

import alnotix.configurator.SplashThemeConfigurator
import alnotix.model.SplashTheme
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import app.bootstrap.AppEnvironment
import app.bootstrap.MainActivityIntentProvider
import app.navigation.AppRouter
import app.navigation.DrawerControllerImpl
import app.navigation.NavigationController
import app.navigation.NavigationHistory
import app.navigation.NavigationMapper
import app.navigation.NavigationScreen
import app.navigation.Navigator
import auth.sso.SsoAuthInteractor
import brarono.app.core.data.model.CheckVersion
import brarono.app.core.data.model.LauncherProgress
import brarono.app.core.data.model.MirrorFetchResult
import brarono.app.core.data.model.balance.Balance
import brarono.app.core.data.model.profile.UserProfile
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Screen
import commands.ShowAlertCommand
import feature.launcher.interactor.AppRepository
import java.net.UnknownHostException
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import launcher.LauncherView
import launcher.result.LauncherError
import launcher.result.LauncherError.ErrorType
import launcher.result.LauncherResult
import moxy.viewstate.MvpViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherPresenterTest {

    /** What the repository, the SSO sign-in and the screen were asked, in order. */
    private val log = mutableListOf<String>()

    /** Each step answers with its failure from [failures], or passes. */
    private inner class Steps : AppRepository {
        // Keyed by the names that step logs, such as "balance true" or "version 7.1".
        val failures = mutableMapOf<String, LauncherError>()
        // Starts at 0 of 0, which the progress test shows produces no progress call.
        val progress = MutableStateFlow(LauncherProgress(0, 0))
        var authorized = true
        var sessionClearFails = false
        val reported = mutableListOf<Pair<Throwable, String?>>()

        // Logs the name before answering, so a failing step still appears in the log right before
        // the presenter reacts to its error.
        private fun <T> step(name: String): LauncherResult<T> {
            log += name
            return LauncherResult(error = failures[name])
        }

        override fun observeLauncherProgress() = progress
        override suspend fun syncData() = step<Unit>("sync")
        // Logs before the check, so a failing clear stays visible in the log while the run goes
        // on.
        override suspend fun clearSession() {
            log += "clearSession"
            check(!sessionClearFails)
        }
        override fun reportError(throwable: Throwable, source: String?) {
            reported += throwable to source
        }
        // Returns the block unchanged, so nothing is wrapped around the requests.
        override fun <T> wrapRequest(block: suspend () -> T) = block
        // A configured failure is returned as it is; otherwise the answer is the authorized flag.
        override suspend fun isAuthorized(): LauncherResult<Boolean> =
            step<Boolean>("authorized").let { if (it.error == null) LauncherResult(authorized) else it }
        override fun clearCache() {
            log += "clearCache"
        }
        override suspend fun getUserProfile() = step<UserProfile>("profile")
        override fun resetState() {
            log += "resetState"
        }
        // Logged together with its flag, giving "balance true" in the authorized run.
        override suspend fun getBalance(updateCache: Boolean) = step<Balance>("balance $updateCache")
        override suspend fun fetchMirror() = step<MirrorFetchResult>("mirror")
        override suspend fun checkVersion(version: String) = step<CheckVersion>("version $version")
    }

    private inner class Sso : SsoAuthInteractor {
        var fails = false
        /**
         * Logs before it may throw, and returns false when it does not throw.
         */
        override suspend fun authIfUserHasSso(): Boolean {
            log += "sso"
            check(!fails)
            return false
        }
    }

    /**
     * Set as the view state and attached as the view in start, so every presenter call to the
     * screen reaches log.
     */
    private inner class LauncherScreen : MvpViewState<LauncherView>(), LauncherView {
        override fun setFullscreen(isFullscreen: Boolean) { log += "fullscreen $isFullscreen" }
        override fun setProgress(progress: Int) { log += "progress $progress" }
        override fun showNoInternet() { log += "noInternet" }
        override fun showMessage(textId: Int) { log += "message" }
        override fun showErrorDialog() { log += "errorDialog" }
        override fun showRegistration() { log += "registration" }
        override fun showSplash() { log += "splash" }
        override fun hideSplash() { log += "hideSplash" }
        override fun showLoader() { log += "loader" }
        override fun setXmasTheme(isXmas: Boolean) { log += "xmasTheme $isXmas" }
        override fun showXmasEffect(isXmas: Boolean) { log += "xmasEffect $isXmas" }
    }

    private val steps = Steps()
    private val sso = Sso()
    /**
     * The Cicerone commands the router sent, such as the alert for the deprecated OS dialog.
     */
    private val commands = mutableListOf<Command>()

    private fun navigator(): Navigator {
        // Mapping any fragment throws and creating a screen gives null; the tests only read the
        // collected commands.
        val mapper = object : NavigationMapper {
            override fun mapFragmentToScreen(fragment: KClass<out Fragment>): KClass<out NavigationScreen> =
                throw IllegalArgumentException()

            override fun createFragmentScreen(screen: NavigationScreen, previousScreen: KClass<out NavigationScreen>?): Screen? =
                null
        }
        val intents = object : MainActivityIntentProvider {
            override fun createMainActivityIntent(
                context: Context, flags: Int?, action: String?, deepLink: String?, forceShowLauncher: Boolean,
            ) = Intent()
        }
        val router = AppRouter()
        // Every command batch the router sends is appended to commands instead of being applied.
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : com.github.terrakok.cicerone.Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@LauncherPresenterTest.commands += commands
            }
        })
        return Navigator(
            RuntimeEnvironment.getApplication(), intents, AppEnvironment.PROD, router,
            DrawerControllerImpl(), mapper, NavigationController(mapper, NavigationHistory()),
        )
    }

    private fun start(
        alnotix: SplashTheme = SplashTheme.DEFAULT,
        shouldShowSplashTheme: Boolean = false,
        deprecatedOs: Boolean = false,
    ): LauncherPresenter {
        val configurator = object : SplashThemeConfigurator {
            override val alnotix = alnotix
        }
        // The version "7.1" passed here is what produces the "version 7.1" step.
        val presenter = LauncherPresenter(
            "7.1", steps, sso, navigator(), AppEnvironment.PROD, shouldShowSplashTheme, deprecatedOs, configurator,
        )
        val screen = LauncherScreen()
        // The same screen is used as both the view state and the view.
        presenter.setViewState(screen)
        presenter.attachView(screen)
        idle()
        return presenter
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The full authorized order; the retry test reuses it without its first two entries.
     */
    private val authorizedRun = listOf(
        "fullscreen true", "splash", "clearCache", "clearSession", "mirror", "hideSplash", "version 7.1", "sso",
        "authorized", "profile", "balance true", "sync", "fullscreen false", "resetState",
    )

    @Test
    fun anAuthorizedStartRunsEveryStepInOrderThenResetsTheState() {
        start()
        assertEquals(authorizedRun, log)
    }

    @Test
    fun aGuestIsOfferedRegistrationAndAFailedSsoOrSessionClearDoesNotStopTheStart() {
        // All three flags are set before start, so the guest run also passes through a failing
        // clearSession and a failing SSO call.
        steps.authorized = false
        steps.sessionClearFails = true
        sso.fails = true
        start()
        assertEquals(
            listOf(
                "fullscreen true", "splash", "clearCache", "clearSession", "mirror", "hideSplash", "version 7.1",
                "sso", "authorized", "registration", "sync", "fullscreen false", "resetState",
            ),
            log,
        )
    }

    @Test
    fun aStepWithoutNetworkStopsTheStartReportsItAndShowsNoInternetWithTheErrorDialog() {
        val failure = UnknownHostException("mirror.example")
        // An UnknownHostException at the mirror step stops the run right after "mirror".
        steps.failures["mirror"] = LauncherError(ErrorType.FIREBASE, failure)
        start()
        assertEquals(
            listOf("fullscreen true", "splash", "clearCache", "clearSession", "mirror", "noInternet", "errorDialog"),
            log,
        )
        // The reported source is the name of the error type.
        assertEquals(listOf<Pair<Throwable, String?>>(failure to "FIREBASE"), steps.reported)
    }

    @Test
    fun anyOtherFailureShowsOnlyTheErrorDialogAndARetryRunsTheStepsAgain() {
        val failure = IllegalStateException("balance")
        steps.failures["balance true"] = LauncherError(ErrorType.BALANCE, failure)
        val presenter = start()
        // takeWhile keeps every entry before "sync", so the log ends with "balance true" followed
        // by "errorDialog".
        assertEquals(authorizedRun.takeWhile { it != "sync" } + "errorDialog", log)
        assertSame(failure, steps.reported.single().first)
        assertEquals("BALANCE", steps.reported.single().second)

        log.clear()
        steps.failures.clear()
        // Nothing fails now, and the retry starts again from clearCache.
        presenter.onRetry()
        idle()
        // drop(2) removes "fullscreen true" and "splash", which the retry does not repeat.
        assertEquals(authorizedRun.drop(2), log)
    }

    @Test
    fun theDeprecatedOsDialogHoldsTheStartUntilItsButtonIsPressed() {
        start(deprecatedOs = true)
        assertEquals(listOf("fullscreen true", "splash"), log)
        // The deprecated OS dialog reaches the test as a single ShowAlertCommand that cannot be
        // cancelled.
        val dialog = commands.filterIsInstance<ShowAlertCommand>().single().alertDialogInfo
        assertFalse(dialog.cancelable)

        // Pressing the positive button resumes with clearCache, so the log then equals the full
        // run.
        dialog.positiveButtonAction()
        idle()
        assertEquals(authorizedRun, log)
    }

    @Test
    fun theSeasonalStyleShowsOnlyWhenAllowedAndThenKeepsTheSplashUp() {
        // Christmas with the flag set logs the theme and the effect right after fullscreen, and
        // never hides the splash.
        start(SplashTheme.CHRISTMAS, shouldShowSplashTheme = true)
        assertEquals(listOf("fullscreen true", "xmasTheme true", "xmasEffect true"), log.take(3))
        assertFalse("hideSplash" in log)

        log.clear()
        // Only log is cleared; steps, sso and commands carry over between the three starts.
        // EURO2024 shows the loader as its second entry.
        start(SplashTheme.EURO2024, shouldShowSplashTheme = true)
        assertEquals(listOf("fullscreen true", "loader"), log.take(2))

        log.clear()
        // Without the flag, the theme is ignored and the normal run follows.
        start(SplashTheme.CHRISTMAS, shouldShowSplashTheme = false)
        assertEquals(authorizedRun, log)
    }

    @Test
    fun progressShowsThePercentOfDoneStepsOnceThereAreAny() {
        start()
        assertFalse(log.any { it.startsWith("progress") })

        // 1 of 4 steps done gives 1 * 100 / 4 = 25 percent.
        steps.progress.value = LauncherProgress(1, 4)
        idle()
        assertEquals("progress 25", log.last())
    }
}
