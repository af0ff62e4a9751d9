/*
 * Runs RefillHandlerImpl.handleRefill against a real Navigator wired to recording doubles. The
 * mapper adds each screen it is asked to build to opened, and the Cicerone navigator adds each
 * command it receives to applied. The interactor fake copies the arguments it gets into sent and
 * returns a response wrapping the payload each test picks. After the handler returns, the main
 * looper is idled so navigation posted there reaches the doubles before the checks.
 */
package refillhandler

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
import brarono.app.core.data.model.wallet.Form
import brarono.app.core.data.model.wallet.RefillFieldsData
import brarono.app.core.data.model.wallet.refill.FormPayload
import brarono.app.core.data.model.wallet.refill.RedirectPayload
import brarono.app.core.data.model.wallet.refill.RedirectInfo
import brarono.app.core.data.model.wallet.refill.RefillMethod
import brarono.app.core.data.model.wallet.refill.RefillPayload
import brarono.app.core.data.model.wallet.refill.RefillPayloadResponse
import brarono.app.core.ui.navigation.RefillMethodFieldsScreen
import brarono.app.core.ui.navigation.RefillMethodWebViewScreen
import brarono.app.core.ui.navigation.RefillScreen
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import fakes.fake
import interactor2.RefillInteractor
import java.math.BigDecimal
import kotlin.reflect.KClass
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RefillHandlerImplTest {

    /**
     * Screens in the order the mapper was asked to build them.
     */
    private val opened = mutableListOf<NavigationScreen>()
    private val applied = mutableListOf<Command>()
    private lateinit var navigator: Navigator

    /**
     * A method keyed card whose form carries /refill/card and whose route is route-7; both values
     * reach the interactor, as the first test's sent list shows.
     */
    private val fieldsData = RefillFieldsData(
        RefillMethod("card", "form", "Card", "route-7", Form("/refill/card", null, null, null, null), null),
        BigDecimal.TEN, "EUR", null, 0, false, null, null
    )

    @Before
    fun setUp() {
        val mapper = object : NavigationMapper {
            override fun mapFragmentToScreen(fragment: KClass<out Fragment>): KClass<out NavigationScreen> =
                throw IllegalArgumentException()

            override fun createFragmentScreen(screen: NavigationScreen, previousScreen: KClass<out NavigationScreen>?): Screen {
                opened += screen
                // Keyed by the screen's class name; no fragment is created because the commands
                // only reach the recording navigator.
                return FragmentScreen(key = screen::class.java.simpleName) { Fragment() }
            }
        }
        val router = AppRouter()
        // Cicerone hands the router's commands to this navigator, which only records them.
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : com.github.terrakok.cicerone.Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                applied += commands
            }
        })
        val intents = object : MainActivityIntentProvider {
            // Returns an empty Intent whatever flags, action or deep link are asked for.
            override fun createMainActivityIntent(
                context: Context, flags: Int?, action: String?, deepLink: String?, forceShowLauncher: Boolean,
            ) = Intent()
        }
        navigator = Navigator(
            RuntimeEnvironment.getApplication(), intents, AppEnvironment.PROD, router,
            DrawerControllerImpl(), mapper, NavigationController(mapper, NavigationHistory()),
        )
    }

    /**
     * sent defaults to a throwaway list for tests that do not check arguments; createRefillPayload
     * has its last argument dropped before its arguments are recorded.
     */
    private fun refill(answer: RefillPayload?, params: Map<String, String>, sent: MutableList<Any?> = mutableListOf()) {
        val interactor = fake<RefillInteractor>(
            "trackRefillAttempt" to { args -> sent.addAll(args) },
            "createRefillPayload" to { args -> sent.addAll(args.dropLast(1)); RefillPayloadResponse(answer) },
        )
        // runBlocking waits for the suspending handler; whatever it posts to the main looper runs
        // only on the idle below.
        runBlocking { RefillHandlerImpl(interactor, navigator).handleRefill(fieldsData, params) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theParamsGoToTheFormActionAndAFormAnswerReopensTheFieldsWithItsPayload() {
        val payload = FormPayload(null, emptyList(), null)
        val sent = mutableListOf<Any?>()
        refill(payload, mapOf("amount" to "25"), sent)

        // The six values the interactor received, in order: method key, currency, the amount as
        // text, the form path, the route and the params map itself.
        assertEquals(listOf("card", "EUR", "25", "/refill/card", "route-7", mapOf("amount" to "25")), sent)
        // A form answer reopens the fields screen with the same payload object and an amount of 25
        // parsed from the params.
        val screen = opened.single() as RefillMethodFieldsScreen
        assertSame(payload, screen.fieldsData.payload)
        assertEquals(25.0, screen.fieldsData.amount!!, 0.0)
    }

    @Test
    fun aRedirectInsideTheAppOpensThePaymentPageWithTheMethodAndAmount() {
        refill(RedirectPayload("https://pay.example/session"), mapOf("amount" to "25"))

        val info = (opened.single() as RefillMethodWebViewScreen).info as RedirectInfo
        // The amount is written to two places, 25 becoming 25.00, alongside the redirect URL, the
        // method key and the currency.
        assertEquals(RedirectInfo("https://pay.example/session", "card", "25.00", "EUR"), info)
    }

    @Test
    fun anAnswerWithoutPayloadGoesBackToTheRefillScreen() {
        refill(null, emptyMap())

        // With no payload the handler opens RefillScreen and exactly one BackTo command is
        // applied.
        assertSame(RefillScreen, opened.single())
        assertEquals(1, applied.filterIsInstance<BackTo>().size)
    }
}
