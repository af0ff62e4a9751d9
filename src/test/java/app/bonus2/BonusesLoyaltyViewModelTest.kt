/*
 * Runs BonusesLoyaltyViewModel against a fake LoyaltyInteractor and checks the UI state it builds
 * from the first Bonus and the bonus list that getBonuses returns. Loading finishes off the test
 * thread, so each check polls uiState while draining the main looper. The last test sends update
 * events through a channel to force a reload.
 */
package app.bonus2

import android.os.Looper
import app.loyalty2.LoyaltyInteractor
import brarono.app.core.data.model.bonus.Bonus
import fakes.fake
import java.util.Date
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.receiveAsFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BonusesLoyaltyViewModelTest {

    /**
     * Builds a bonus with both string slots set to "casino"; only the id, the two rolling amounts
     * and the status vary.
     */
    private fun bonus(id: String, rolling: Double, required: Double, status: String) = Bonus(
        id, 5.0, rolling, required, status, "casino", "casino", Date(0),
        Date(System.currentTimeMillis() + 3_600_000), 1, null, null, null,
    )

    private fun loaded(bonuses: Triple<Bonus?, Bonus?, List<Bonus>>): BonusesLoyaltyUiState =
        BonusesLoyaltyViewModel(
            fake<LoyaltyInteractor>(
                "getBonuses" to { bonuses },
                "getLoyaltyText" to { "USD" },
                "getUpdateEvents" to { emptyFlow<Unit>() },
            )
        ).awaitState { it.onLoadComplete }

    /**
     * Polls for up to five seconds, running the queued main-looper tasks and sleeping 10 ms each
     * round; the assert after the loop fails the test if the condition never held.
     */
    private fun BonusesLoyaltyViewModel.awaitState(done: (BonusesLoyaltyUiState) -> Boolean): BonusesLoyaltyUiState {
        val end = System.currentTimeMillis() + 5_000
        while (!done(uiState.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done(uiState.value))
        return uiState.value
    }

    @Test
    fun casinoBonusesAreSummedAndAllFrozenMarksThemWithoutASportBonus() {
        val state = loaded(Triple(null, null, listOf(bonus("a", 10.0, 40.0, "frozen"), bonus("b", 20.0, 80.0, "frozen"))))

        val casino = state.showCasinoBonusesActive!!
        assertEquals(2, casino.bonuses.size)
        assertEquals(30.0, casino.rollingBalanceSum, 0.0)
        assertEquals(120.0, casino.requiredRollingBalanceSum, 0.0)
        // 30 rolled of 120 required gives 30 / 120 * 100 = 25.
        assertEquals(25, casino.progress)
        // Both bonuses are frozen, so hasNoNotFrozenBonus holds; one active bonus clears it, as
        // the next load shows.
        assertTrue(casino.hasNoNotFrozenBonus)
        assertTrue(state.showSportBonusInactive)
        assertFalse(state.hideBonusesPlate)

        val oneActive = loaded(Triple(null, null, listOf(bonus("a", 10.0, 40.0, "frozen"), bonus("b", 0.0, 80.0, "active"))))
        assertFalse(oneActive.showCasinoBonusesActive!!.hasNoNotFrozenBonus)
    }

    @Test
    fun neitherSportNorCasinoBonusHidesThePlate() {
        // With no first bonus and an empty list, no casino block is built and the plate is hidden.
        val state = loaded(Triple(null, null, emptyList()))

        assertNull(state.showCasinoBonusesActive)
        assertTrue(state.showCasinoBonusesInactive)
        assertTrue(state.hideBonusesPlate)
    }

    @Test
    fun onlyCampaignSportBonusesShowTheirOwnTerms() {
        val plain = bonus("s", 30.0, 60.0, "frozen")
        val campaign = Bonus(
            "c", 5.0, 30.0, 60.0, "active", "trigger_campaign_sport", "sport", Date(0),
            Date(System.currentTimeMillis() + 3_600_000), 7, "2", "1.8", null,
        )

        val fixed = loaded(Triple(plain, null, emptyList())).showSportBonusActive!!
        // The plain sport bonus is not a campaign one, so it shows the fixed terms 5, 3 and 1.4
        // instead of its own values, and 30 of 60 gives progress 50.
        assertEquals(listOf("5", "3", "1.4"), listOf(fixed.wager, fixed.betCount, fixed.minBetCoefficient))
        assertEquals(50, fixed.progress)
        // bonusDisabled is true for this frozen plain bonus and false for the active campaign
        // bonus below.
        assertTrue(fixed.bonusDisabled)

        val own = loaded(Triple(campaign, null, emptyList()))
        val sport = own.showSportBonusActive!!
        assertEquals(listOf("7", "2", "1.8"), listOf(sport.wager, sport.betCount, sport.minBetCoefficient))
        assertFalse(sport.bonusDisabled)
        assertFalse(own.hideBonusesPlate)
    }

    @Test
    fun bonusesFoundOnAReloadAfterNoneShowThePlateAgain() {
        // UNLIMITED capacity lets trySend succeed at once, with no receiver waiting.
        val updates = Channel<Unit>(Channel.UNLIMITED)
        val viewModel = BonusesLoyaltyViewModel(
            fake<LoyaltyInteractor>(
                // The first load (cached) finds no bonuses; the reload an update event forces finds one.
                "getBonuses" to { args -> Triple(null, null, if (args[0] == true) listOf(bonus("a", 10.0, 40.0, "active")) else emptyList<Bonus>()) },
                "getLoyaltyText" to { "USD" },
                "getUpdateEvents" to { updates.receiveAsFlow() },
            )
        )
        // The first load has to finish before the event is sent, so any later state can only come
        // from the reload.
        assertTrue(viewModel.awaitState { it.onLoadComplete }.hideBonusesPlate)

        updates.trySend(Unit)
        // Waits for the casino block to appear, because onLoadComplete is already true from the
        // first load.
        val reloaded = viewModel.awaitState { it.showCasinoBonusesActive != null }
        assertFalse(reloaded.hideBonusesPlate)
        assertFalse(reloaded.showCasinoBonusesInactive)
    }
}
