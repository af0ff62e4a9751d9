/*
 * Runs the launcher fragment under Robolectric with Koin restarted on the launcher module plus
 * test bindings, so each call to launch builds its own theme, build flag and repository fake. The
 * fake counts cache clears in runs and resets in resets. It fails syncData as many times as
 * syncFailures says and reads progress from a shared state flow that the test pushes values into.
 * After each push or click, idle drains the main looper so posted work lands before the asserts.
 * tearDown stops Koin so the next test starts from nothing.
 */
package launcher2

import alnotix.configurator.SplashThemeConfigurator
import alnotix.model.SplashTheme
import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.binding6.EuroLoaderBinding
import app.binding6.ProgressGuidelineBinding
import app.bootstrap.AppEnvironment
import app.bootstrap.MainActivityIntentProvider
import app.modules.LauncherModule
import app.navigation.AppRouter
import app.navigation.DrawerControllerImpl
import app.navigation.NavigationController
import app.navigation.NavigationHistory
import app.navigation.NavigationMapper
import app.navigation.Navigator
import app.resources.IdRes
import auth.sso.SsoAuthInteractor
import brarono.app.core.data.model.LauncherProgress
import fakes.fake
import feature.launcher.interactor.AppRepository
import kotlinx.coroutines.flow.MutableStateFlow
import launcher.result.LauncherError
import launcher.result.LauncherResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The launcher screen as the launcher module builds it, over a repository whose steps pass
 * (a guest, so no profile) unless the sync is told to fail.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherFragmentTest {

    /**
     * Counts clearCache calls, which the test reads as one pass through the launcher steps each,
     * so a retry after one failure leaves it at 2.
     */
    private var runs = 0
    private var resets = 0
    /**
     * How many more syncData calls should fail; it is decremented on every call, so 1 fails only
     * the first run.
     */
    private var syncFailures = 0
    /**
     * Shared between the fake and the test: the fragment observes it, and the test sets new values
     * on it to move the progress indicator.
     */
    private val progress = MutableStateFlow(LauncherProgress(0, 0))

    @After
    fun tearDown() {
        // Without this, the Koin started inside launch would still be running when the next test
        // calls startKoin.
        stopKoin()
    }

    private fun launch(alnotix: SplashTheme, huaweiBuild: Boolean): View {
        // One empty result handed back by both the mirror and the version step.
        val passed = LauncherResult<Any>()
        val repository = fake<AppRepository>(
            "observeLauncherProgress" to { progress },
            "clearCache" to { runs++ },
            "clearSession" to { Unit },
            "wrapRequest" to { it[0] },
            "fetchMirror" to { passed },
            "checkVersion" to { passed },
            "isAuthorized" to { LauncherResult(false) },
            "syncData" to {
                // Post-decrement: with syncFailures at 1 the check sees 1 and fails, leaving 0, so
                // the retry sees 0 and succeeds; later calls push it negative, which still reads
                // as success.
                if (syncFailures-- > 0) LauncherResult<Unit>(error = LauncherError(LauncherError.ErrorType.SOCKET, IllegalStateException()))
                else LauncherResult(Unit)
            },
            "resetState" to { resets++ },
            "reportError" to { Unit },
        )
        // The application has started its own Koin: this test runs on the launcher module alone.
        stopKoin()
        // Koin resolves named definitions by their qualifier string, so version_name, huawei_build
        // and deprecated_os_version must match the names used where they are injected.
        startKoin {
            modules(LauncherModule().module, module {
                single(named("version_name")) { "7.1" }
                single(named("huawei_build")) { huaweiBuild }
                single(named("deprecated_os_version")) { false }
                single { repository }
                single<SsoAuthInteractor> { fake("authIfUserHasSso" to { false }) }
                single<SplashThemeConfigurator> { fake("getAlnotix" to { alnotix }) }
                single { AppEnvironment.PROD }
                single {
                    val mapper = fake<NavigationMapper>()
                    // A real Navigator built on a fake mapper and intent provider; the same mapper
                    // instance also goes into the NavigationController.
                    Navigator(
                        RuntimeEnvironment.getApplication(), fake<MainActivityIntentProvider>(), AppEnvironment.PROD,
                        AppRouter(), DrawerControllerImpl(), mapper, NavigationController(mapper, NavigationHistory()),
                    )
                }
            })
        }
        // setup drives the activity to the resumed state, so the fragment added next goes straight
        // through its view lifecycle.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = LauncherFragment.create()
        // commitNow attaches the fragment synchronously, so requireView can be called as soon as
        // the looper has been idled.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs whatever the fragment posted to the main looper while it started.
        idle()
        return fragment.requireView()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The first child placed in the fragment's frame layout; the second test checks that the frame
     * is empty instead of calling this.
     */
    private fun View.swappedIn(): View = findViewById<FrameLayout>(IdRes.frameLayout).getChildAt(0)

    @Test
    fun aGuestsStartSwapsInTheProgressLayoutAndAFailedStepOffersOnlyARetry() {
        // One failed sync makes the first run end in the error dialog, and the retry then
        // succeeds.
        syncFailures = 1
        // The Huawei build shows no seasonal style: the splash gives way once the mirror is known.
        val screen = launch(SplashTheme.DEFAULT, huaweiBuild = true)

        assertEquals(View.GONE, screen.findViewById<View>(IdRes.progressImage).visibility)
        val progressLayout = ProgressGuidelineBinding.bind(screen.swappedIn())
        // The guest's registration offer spins the swapped-in indicator.
        assertTrue(progressLayout.indicatorSecond.animation is RotateAnimation)
        // One of two steps done; the indicator is expected at 50 per cent.
        progress.value = LauncherProgress(1, 2)
        idle()
        assertEquals(50, progressLayout.indicatorSecond.progress)

        // The dialog raised by the failed sync; because it is not cancelable, its positive button
        // is the only way on.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertFalse(shadowOf(dialog as Dialog).isCancelable)
        assertEquals(0, resets)
        // Retry: expected to reset state once and run the steps again, raising runs to 2 since the
        // second sync passes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(2, runs)
        assertEquals(1, resets)
    }

    @Test
    fun theEuroStyleSwapsInItsLoaderAndTheDefaultStyleKeepsTheSplashUp() {
        // bind fails unless the swapped-in view contains the loader layout's views.
        EuroLoaderBinding.bind(launch(SplashTheme.EURO2024, huaweiBuild = false).swappedIn())

        // A second launch in the same test; launch stops and restarts Koin itself, so nothing from
        // the EURO2024 setup carries over.
        val splash = launch(SplashTheme.DEFAULT, huaweiBuild = false)
        assertEquals(View.VISIBLE, splash.findViewById<View>(IdRes.progressImage).visibility)
        assertEquals(0, splash.findViewById<FrameLayout>(IdRes.frameLayout).childCount)
    }
}
