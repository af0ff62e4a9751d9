/*
 * Drives LabelsFooterViewModel with a faked interactor and a real Navigator whose mapper records
 * requested screens instead of building fragments. One test waits for the logo load to clear the
 * shimmer, then checks the whole state in Russian and only the stamp flag in English. The other
 * checks that the refill click reaches navigation only when the interactor reports a complete
 * profile.
 */
package labels.footer

import Eg.LabelsFooterInteractor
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
import brarono.app.core.ui.navigation.RefillScreen
import com.github.terrakok.cicerone.Screen
import fakes.fake
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LabelsFooterViewModelTest {

    /**
     * JUnit makes a new test instance per test, so this list starts empty in each test and
     * collects screens from every view model made in it.
     */
    private val opened = mutableListOf<NavigationScreen>()

    private val mapper = object : NavigationMapper {
        override fun mapFragmentToScreen(fragment: KClass<out Fragment>): KClass<out NavigationScreen> =
            throw IllegalArgumentException()

        // Records each screen the navigator asks for and returns null, so no fragment is created;
        // mapFragmentToScreen throws, so a call to it would fail the test.
        override fun createFragmentScreen(screen: NavigationScreen, previousScreen: KClass<out NavigationScreen>?): Screen? {
            opened += screen
            return null
        }
    }

    /**
     * authorized is the fake's answer to isProfileComplete; lang goes to the view model, and the
     * tests expect showRbLogo true for "ru" and false for "en".
     */
    private fun viewModel(authorized: Boolean, lang: String) = LabelsFooterViewModel(
        fake<LabelsFooterInteractor>(
            "isProfileComplete" to { _ -> authorized },
            "getLabelsFooterLogo" to { _ -> listOf("visa.png", "mastercard.png") },
        ),
        Navigator(
            RuntimeEnvironment.getApplication(), fake<MainActivityIntentProvider>(), AppEnvironment.PROD, AppRouter(),
            DrawerControllerImpl(), mapper, NavigationController(mapper, NavigationHistory()),
        ),
        lang,
    )

    /** Lets the request run on its dispatcher and its callbacks on the main looper. */
    private fun settle(viewModel: LabelsFooterViewModel) {
        // Polls for up to 5 s: each round runs pending main-looper tasks, then sleeps 10 ms so the
        // request's dispatcher can progress. It stops once shimmerVisible is false; on timeout it
        // returns quietly and the assertion shows the state.
        val end = System.currentTimeMillis() + 5_000
        while (viewModel.uiState.value.shimmerVisible && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theLogosReplaceTheShimmerAndTheStampShowsOnlyInRussian() {
        val russian = viewModel(authorized = false, lang = "ru").also(::settle).uiState.value
        assertEquals(LabelsFooterUiState(shimmerVisible = false, logos = listOf("visa.png", "mastercard.png"), showRbLogo = true), russian)

        assertEquals(false, viewModel(authorized = false, lang = "en").also(::settle).uiState.value.showRbLogo)
    }

    @Test
    fun theRefillButtonOpensTheRefillScreenOnlyForAnAuthorizedUser() {
        // The unauthorized click must open nothing, so the list is still empty; the authorized
        // click then adds exactly RefillScreen.
        viewModel(authorized = false, lang = "en").onRefillButtonClick()
        assertEquals(emptyList<NavigationScreen>(), opened)

        viewModel(authorized = true, lang = "en").onRefillButtonClick()
        assertEquals(listOf<NavigationScreen>(RefillScreen), opened)
    }
}
