/*
 * Checks how LoyaltyInteractorImpl.getBonuses splits bonuses into the oldest sport bonus, a cyber
 * slot and casino bonuses sorted by creation date, and how it fills descriptions from
 * translations. Only the translation and bonus repositories are live; every other dependency
 * throws on any call.
 */
package app.loyalty2

import app.repository.ActivityStateStore
import app.repository.BonusRepository
import app.repository.LoyaltyRepository
import app.repository.MessageSender
import app.repository.TranslationRepository
import app.serialization.date.DateTypeAdapter
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.bonus.Bonus
import com.google.gson.GsonBuilder
import interactors.CurrencyInteractor
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoyaltyInteractorImplTest {

    /** Stands for an interface whose members the test does not reach: any call fails. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    /**
     * The Date adapter lets the createdAt strings in the JSON parse into dates, and the split and
     * order depend on those dates.
     */
    private val gson = GsonBuilder().registerTypeAdapter(Date::class.java, DateTypeAdapter()).create()

    /**
     * Bonuses are built from JSON so every one gets wager 30 and payout 12.5, the values the
     * freespin_real description fills in.
     */
    private fun bonus(id: String, app: String, type: String, createdAt: String) = gson.fromJson(
        """{"identifier":"$id","applicationType":"$app","type":"$type","createdAt":"$createdAt","wager":30,"payout":12.5}""",
        Bonus::class.java
    )

    /**
     * Every dependency except these two fails on any call, so the test also shows that getBonuses
     * reaches nothing else.
     */
    private fun interactor(bonuses: List<Bonus>) = LoyaltyInteractorImpl(
        unused<LoyaltyRepository>(),
        unused<ActivityStateStore>(),
        object : TranslationRepository by unused() {
            // Only three keys exist: the freespin_real tooltip with {{wager}} and {{payout}}
            // placeholders, the freespin_real title and the sport bonus description.
            override suspend fun getTranslations(namespace: String) = Translations(
                mapOf(
                    "bonuses.casino.tooltip.description.freespin_real" to "Wager x{{wager}}, up to {{payout}}",
                    "bonuses.freespin_real" to "Free spins",
                    "bonus.additionalSport" to "Sport bonus",
                )
            )
        },
        object : BonusRepository by unused() {
            override suspend fun getBonuses(updateCache: Boolean) = bonuses
        },
        unused<MessageSender>(),
        unused<CurrencyInteractor>(),
        "en",
    )

    @Test
    fun bonusesSplitIntoTheFirstSportTheFirstCyberAndCasinoByAge() = runBlocking {
        // s1 was created on 5 January, before s2, so s1 is the sport bonus. There is no cyber
        // bonus, so the middle slot is null. The casino list is c1 (1 January) then c2 (1
        // February), which is not the input order.
        val (sport, dalnodor, casino) = interactor(
            listOf(
                bonus("c2", "casino", "freespin_real", "2024-02-01 10:00:00"),
                bonus("s1", "sport", "freebet", "2024-01-05 10:00:00"),
                bonus("s2", "sport", "freebet", "2024-01-06 10:00:00"),
                bonus("c1", "casino", "cashback", "2024-01-01 10:00:00"),
            )
        ).getBonuses(false)

        assertEquals("s1", sport?.identifier)
        assertNull(dalnodor)
        assertEquals(listOf("c1", "c2"), casino.map { it.identifier })
        // Only free spins with real money get the wager and payout description.
        assertEquals("Wager x30, up to 12.5", casino[1].descriptionTranslation.toString())
        // The cashback bonus has no matching translation and gets an empty description.
        assertEquals("", casino[0].descriptionTranslation.toString())
        // The sport bonus takes its description from the bonus.additionalSport key.
        assertEquals("Sport bonus", sport?.descriptionTranslation.toString())
    }
}
