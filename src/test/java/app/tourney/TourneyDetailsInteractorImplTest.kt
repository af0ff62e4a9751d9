/*
 * Tests TourneyDetailsInteractorImpl against repositories built from unused proxies, overriding
 * only the members the interactor reaches. details parses a casino tourney JSON through Gson with
 * the project's date adapter, varying only checkCurrency and enabledCurrencies. interactor wires
 * that object into the class under test together with a profile whose id is 42 and the currency
 * "RUB". Calls to approveParticipate are recorded in joined so the join test can read back what
 * was sent.
 */
package app.tourney

import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import app.serialization.date.DateTypeAdapter
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.profile.UserProfile
import brarono.app.core.data.model.tourney.CasinoTourneyDetails
import brarono.app.core.data.model.tourney.Tourney
import com.google.gson.GsonBuilder
import interactors.CurrencyInteractor
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.repository.TourneyRepository

@RunWith(RobolectricTestRunner::class)
class TourneyDetailsInteractorImplTest {

    /** Stands for an interface whose members the test does not reach: any call fails. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    /**
     * The date adapter is registered so the startDate and endDate strings in the JSON can be read
     * into Date fields.
     */
    private val gson = GsonBuilder().registerTypeAdapter(Date::class.java, DateTypeAdapter()).create()

    /**
     * currencies is pasted into the JSON as it stands, so callers pass a JSON array such as
     * ["EUR"] or the literal null.
     */
    private fun details(checkCurrency: Boolean, currencies: String) = gson.fromJson(
        """{"title":"t","theme":"casino","prizes":[],"winners":[],"startDate":"2024-01-01 10:00:00",
           "endDate":"2024-01-02 10:00:00","settings":{"prizePool":{"type":"TRANSLATE_KEY"},
           "checkCurrency":$checkCurrency,"enabledCurrencies":$currencies}}""",
        CasinoTourneyDetails::class.java
    )

    private val joined = mutableListOf<Pair<String, Long>>()

    /**
     * Each dependency delegates to an unused() proxy through Kotlin's by. Any member not
     * overridden here therefore throws UnsupportedOperationException with its name, and a test
     * fails if the interactor starts calling something else.
     */
    private fun interactor(details: CasinoTourneyDetails, tourneys: List<Tourney> = emptyList()) = TourneyDetailsInteractorImpl(
        object : TourneyRepository by unused() {
            override fun getTourneysFlow() = flowOf(tourneys)
            override suspend fun getCasinoTourneyDetails(name: String) = details
            override suspend fun approveParticipate(tourneyName: String, userId: Long) {
                joined += tourneyName to userId
            }
        },
        object : UserSettingsRepository by unused() {
            // Only id is given; the other profile fields keep whatever Gson leaves for absent
            // keys.
            override suspend fun getUserProfile(cache: Boolean) =
                gson.fromJson("""{"id":42}""", UserProfile::class.java)
        },
        object : TranslationRepository by unused() {
            override suspend fun getTranslations(namespace: String) = Translations(emptyMap())
        },
        object : CurrencyInteractor by unused() {
            // Both currency calls return "RUB", so the cases below turn on whether "RUB" appears
            // in the enabled list.
            override suspend fun getCurrency() = "RUB"
            override suspend fun getDisplayedCurrency() = "RUB"
        },
    )

    @Test
    fun userCurrencyIsDeniedOnlyByAListWithTheCheckOn() = runBlocking {
        assertTrue(interactor(details(false, """["EUR"]""")).getCasinoTourneyDetails("cup").isCurrencyAllowed)
        assertTrue(interactor(details(true, "[]")).getCasinoTourneyDetails("cup").isCurrencyAllowed)
        assertTrue(interactor(details(true, """["EUR","RUB"]""")).getCasinoTourneyDetails("cup").isCurrencyAllowed)
        assertFalse(interactor(details(true, """["EUR"]""")).getCasinoTourneyDetails("cup").isCurrencyAllowed)
    }

    @Test
    fun joiningSendsTheTourneyWithTheUsersId() = runBlocking {
        // "null" gives no enabled currencies. Joining should pass the tourney name together with
        // the profile id 42 to approveParticipate.
        interactor(details(false, "null")).joinTourney("cup")
        assertEquals(listOf("cup" to 42L), joined)
    }

    @Test
    fun aTourneyIsFoundByItsWholeName() = runBlocking {
        // "Summer Cup 2" comes first and starts with "Summer Cup", so a prefix or contains match
        // would return it. The assertion demands the entry whose name matches exactly.
        val tourneys = listOf("Summer Cup 2", "Summer Cup").map { gson.fromJson("""{"name":"$it"}""", Tourney::class.java) }
        assertEquals("Summer Cup", interactor(details(false, "null"), tourneys).getTourney("Summer Cup").first()?.name)
    }
}
