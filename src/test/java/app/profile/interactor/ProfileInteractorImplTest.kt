/*
 * Checks how getActiveBonus picks a bonus. Among bonuses with status active and an application
 * type of sport, esport or casino, it takes the largest balance. The title is the translation of
 * bonuses.deposit, matching the deposit value every test bonus carries. When no bonus qualifies,
 * it returns null. The loyalty fake returns an empty flow, and the other fakes are given no
 * answers.
 */
package app.profile.interactor

import app.repository.BonusRepository
import app.repository.EventTracker
import app.repository.LoyaltyRepository
import app.repository.SyncController
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.bonus.Bonus
import fakes.fake
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ProfileInteractorImplTest {

    /**
     * Every bonus gets deposit, zero amounts besides the balance, and epoch dates; only the id,
     * balance, status and application type differ between cases.
     */
    private fun bonus(id: String, balance: Double, status: String, applicationType: String) =
        Bonus(id, balance, 0.0, 0.0, status, "deposit", applicationType, Date(0), Date(0), 1, null, null, null)

    private fun interactor(bonuses: List<Bonus>) = ProfileInteractorImpl(
        fake<EventTracker>(),
        fake<UserSettingsRepository>(),
        fake<LoyaltyRepository>("observeDradalorUpdates" to { emptyFlow<Unit>() }),
        fake<BonusRepository>("getBonuses" to { bonuses }),
        fake<TranslationRepository>("getTranslations" to { Translations(mapOf("bonuses.deposit" to "Deposit bonus")) }),
        fake<SyncController>(),
    )

    @Test
    fun activeBonusIsTheLargestActiveSportEsportOrCasinoBonusWithItsTitle() = runBlocking {
        val bonus = interactor(
            listOf(
                bonus("small", 5.0, "active", "sport"),
                bonus("inactive", 90.0, "expired", "casino"),
                bonus("other", 80.0, "active", "poker"),
                bonus("largest", 40.0, "active", "esport"),
                bonus("tie", 40.0, "active", "casino"),
            )
        ).getActiveBonus()

        // The 80.0 poker bonus is excluded by type and the 90.0 casino bonus by status; of the two
        // 40.0 bonuses, the one earlier in the list wins.
        assertEquals("largest", bonus?.identifier)
        assertEquals("Deposit bonus", bonus?.titleTranslation.toString())
    }

    @Test
    fun noActiveBonusGivesNull() = runBlocking {
        // A single bonus whose status is finished rather than active leaves nothing to choose.
        assertNull(interactor(listOf(bonus("done", 10.0, "finished", "sport"))).getActiveBonus())
    }
}
