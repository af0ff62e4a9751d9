/*
 * Tests PlayInteractorImpl's launch data and its game launch. Every dependency comes from fake,
 * which is given answers by method name. The answers record URL requests and analytics events into
 * this test's lists, and the cases check those lists. The user is a guest who pays in RUB, has
 * betting allowed and has a RUB real balance that each case can set.
 */
package app.casino.api

import app.core.common.Currency2
import app.repository.AnalyticsTracker
import app.repository.BonusRepository
import app.repository.CasinoRepository
import app.repository.ConnectionMonitor
import app.repository.DomainProvider
import app.repository.LoyaltyRepository
import app.repository.RefillRepository
import app.repository.SocketRepository
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import brarono.app.core.data.model.analytics.MixpanelEvent
import brarono.app.core.data.model.balance.Balance
import brarono.app.core.data.model.casino.GameInfo
import brarono.app.core.data.model.casino.GameMode
import brarono.app.core.data.model.casino.GameUrl
import brarono.app.core.data.model.casino.ProductType
import fakes.fake
import interactors.BalanceSource
import interactors.BettingAllowedInteractor
import interactors.CurrencyInteractor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import app.repository.CasinoGameRepository as PlayGameRepository

@RunWith(RobolectricTestRunner::class)
class PlayInteractorImplTest {

    /**
     * JUnit builds a new test instance for each case, so both lists start empty in every case.
     */
    private val events = mutableListOf<MixpanelEvent>()
    private val urlRequests = mutableListOf<String>()

    /**
     * The balance is passed as text to Balance.Checking in RUB. It defaults to "100.5" and a case
     * can override it.
     */
    private fun interactor(balance: String = "100.5") = PlayInteractorImpl(
        fake<PlayGameRepository>(
            "getCasinoGameUrl" to { urlRequests += "casino"; GameUrl("https://game/casino", null) },
            "getQuaveRaGameUrl" to { urlRequests += "live"; GameUrl("https://game/live", null) },
        ),
        // A guest: no bonuses, coins or free spins are looked up.
        fake<UserSettingsRepository>("isDarkTheme" to { false }),
        fake<DomainProvider>(),
        fake<ConnectionMonitor>(),
        fake<BonusRepository>(),
        fake<CasinoRepository>(),
        fake<TranslationRepository>(),
        fake<AnalyticsTracker>("trackEvent" to { args -> events += args[0] as MixpanelEvent }),
        fake<CurrencyInteractor>("getCurrency" to { "RUB" }),
        fake<RefillRepository>(),
        fake<SocketRepository>(),
        fake<BalanceSource>("fetchBalance" to { Balance(Balance.Checking("RUB", balance), null, null) }),
        fake<BettingAllowedInteractor>("getBettingAllowed" to { true }),
        fake<LoyaltyRepository>(),
    )

    /**
     * Only the min-balance limits per currency change between cases. They are copied into a
     * HashMap for GameInfo, and the game keeps id 7 and RUB as its only currency.
     */
    private fun game(limits: Map<String, Double>) = GameInfo(
        7L, "Book", false, true, true, false, listOf("RUB"), null, "casino", HashMap(limits), null,
    )

    @Test
    fun aLimitInTheBalanceCurrencyBindsTheLaunch() = runBlocking {
        // The balance is 40 and the RUB limit is 50. The limit in the balance currency is the one
        // used and the EUR limit is ignored. Because 40 is below 50, isRealBalanceEnough is false.
        val data = interactor(balance = "40").getLaunchData(game(mapOf("RUB" to 50.0, "EUR" to 1.0)))

        assertEquals("RUB", data.userCurrency)
        assertEquals(50.0, data.minBalanceLimit, 0.0)
        assertEquals(Currency2.formatWithCode("RUB", 50.0), data.minBalance)
        assertTrue(data.bettingAllowed)
        assertFalse(data.isRealBalanceEnough())
        // The guest fakes look up no coins or free spins, so both flags stay false.
        assertFalse(data.hasCoins || data.userHasFreespin)
    }

    @Test
    fun withoutALimitInTheBalanceCurrencyOnlyTheEuroLimitIsShown() = runBlocking {
        // With only a EUR limit, minBalanceLimit is 0.0, so the 100.5 balance counts as enough.
        // The text shown is still the EUR amount.
        val euroOnly = interactor().getLaunchData(game(mapOf("EUR" to 2.0)))
        assertEquals(0.0, euroOnly.minBalanceLimit, 0.0)
        assertEquals(Currency2.formatWithCode("EUR", 2.0), euroOnly.minBalance)
        assertTrue(euroOnly.isRealBalanceEnough())

        // With no limits at all there is no min-balance text.
        val none = interactor().getLaunchData(game(emptyMap()))
        assertNull(none.minBalance)
    }

    @Test
    fun liveCasinoRefusesDemoWithoutTrackingWhileCasinoTracksItsLaunch() = runBlocking {
        val interactor = interactor()
        // A demo launch of live casino asks the repository for the live URL (it is recorded) and
        // then fails with IOException before any event is tracked.
        try {
            interactor.launchGame(7L, "Roulette", ProductType.LIVE_CASINO, GameMode.DEMO, null)
            fail("demo live casino launched")
        } catch (expected: IOException) {
        }
        assertEquals(listOf("live"), urlRequests)
        assertTrue(events.isEmpty())

        // A real casino launch returns the URL the fake gave and tracks exactly one event whose
        // casino_type is "casino".
        val url = interactor.launchGame(7L, "Book", ProductType.CASINO, GameMode.REAL, null)

        assertEquals("https://game/casino", url.url)
        assertEquals("casino", events.single().paramsAsMap["casino_type"])
    }
}
