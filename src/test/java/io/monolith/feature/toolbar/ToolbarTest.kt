/*
 * Tests the app Toolbar view under Robolectric, once for a signed-in user and once for a guest.
 * Each test restarts Koin with its own module of fakes, a real Navigator and the named authorized
 * flag. It then builds the Toolbar in a set-up activity themed with the app theme. tearDown stops
 * Koin again so the next test starts with none running. The checks read the toolbar's menu items
 * and its child count.
 */
package io.monolith.feature.toolbar

import alnotix.configurator.SplashThemeConfigurator
import alnotix.model.SplashTheme
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AppCompatActivity
import app.analytics3.MixpanelEventHandler2
import app.bootstrap.AppEnvironment
import app.bootstrap.MainActivityIntentProvider
import app.navigation.AppRouter
import app.navigation.DrawerControllerImpl
import app.navigation.NavigationController
import app.navigation.NavigationHistory
import app.navigation.NavigationMapper
import app.navigation.Navigator
import app.repository.ConfigProvider
import brarono.app.R
import fakes.fake
import flags.rollout.FeatureToggle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ToolbarTest {

    @After
    fun tearDown() {
        // Stops this test's Koin so the next startKoin does not find one already running.
        stopKoin()
    }

    private fun toolbar(authorized: Boolean): Toolbar {
        // The application has started its own Koin: this test runs on its own modules.
        stopKoin()
        // startKoin fails while another Koin app is running, which is why the stop comes first.
        startKoin {
            modules(module {
                single<MixpanelEventHandler2> { fake() }
                // Every feature toggle reads Off.
                single<ConfigProvider> { fake("getFeatureToggle" to { FeatureToggle.Off }) }
                single<SplashThemeConfigurator> { fake("getAlnotix" to { SplashTheme.DEFAULT }) }
                // The named authorized flag is the only thing the two tests vary, and it decides
                // between the guest and signed-in layouts.
                single(named("authorized")) { authorized }
                single {
                    val mapper = fake<NavigationMapper>()
                    Navigator(
                        RuntimeEnvironment.getApplication(), fake<MainActivityIntentProvider>(), AppEnvironment.PROD,
                        AppRouter(), DrawerControllerImpl(), mapper, NavigationController(mapper, NavigationHistory()),
                    )
                }
            })
        }
        // setup() takes the activity through create, start and resume, and the app theme is
        // wrapped around it so the Toolbar's styled attributes resolve.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return Toolbar(ContextThemeWrapper(activity, R.style.Theme_App), null)
    }

    @Test
    fun aSignedInUserGetsTheDepositItemOnceAndTheSearchViewTakesItAway() {
        val toolbar = toolbar(authorized = true)
        assertNotNull(toolbar.menu.findItem(DEPOSIT_ITEM_ID))
        // Only the inner toolbar: the sign-in buttons are for guests.
        assertEquals(1, toolbar.childCount)

        toolbar.setFinanceButtonEnabled(true)
        // Enabling the finance button again still leaves a single menu item, not a second deposit
        // item.
        assertEquals(1, toolbar.menu.size())

        toolbar.createSearchView(onCloseSearchClick = {}, onSearchTextEntered = {})
        // Opening the search view removes the deposit item.
        assertNull(toolbar.menu.findItem(DEPOSIT_ITEM_ID))
    }

    @Test
    fun aGuestGetsTheSignInButtonsAndNoDepositItem() {
        val toolbar = toolbar(authorized = false)
        assertNull(toolbar.menu.findItem(DEPOSIT_ITEM_ID))
        // Two children: the inner toolbar and the guest's sign-in buttons.
        assertEquals(2, toolbar.childCount)
    }

    private companion object {
        /**
         * The menu item id the tests look up for the deposit item, so it has to match the id the
         * Toolbar uses.
         */
        const val DEPOSIT_ITEM_ID = 101
    }
}
