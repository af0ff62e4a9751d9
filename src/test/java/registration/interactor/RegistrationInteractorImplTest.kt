/*
 * Checks how the registration interactor orders the country and currency lists and when it reloads
 * them. Every collaborator is a proxy that fails on any call, except three stubs: the IP country
 * code, a country list and a currency list. The country stub counts its loads in a shared field.
 * That count shows whether a call was answered from the cache or loaded again.
 */
package registration.interactor

import app.cache.store.RegistrationForm
import app.coroutines.TextFileCreator
import app.repository.ActivityStateStore
import app.repository.AppsflyerTracker
import app.repository.BonusRepository
import app.repository.CidProvider
import app.repository.CountryRepository
import app.repository.CurrencyRepository
import app.repository.EventTracker
import app.repository.FavoriteCasinoRepository
import app.repository.MessageSender
import app.repository.RegistrationRepository
import app.repository.SocketRepository
import app.repository.SyncController
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import brarono.app.core.data.model.Currency
import brarono.app.core.data.model.location.Country
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RegistrationInteractorImplTest {

    /** Stands for an interface whose members the test does not reach: any call fails. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    /**
     * Builds a country whose fields include the lowercase alpha-2 code. That is the same form the
     * tests pass as the IP country code, for example "br" for Brazil.
     */
    private fun country(id: Long, alpha2: String, alpha3: String) =
        Country(id, alpha3, alpha2, alpha3, alpha2.lowercase(), 1, "", null)

    private val india = country(1, "IN", "IND")
    private val kenya = country(2, "KE", "KEN")
    private val brazil = country(3, "BR", "BRA")

    /**
     * Raised by the country stub on every load. It is a per-instance field, so each test starts
     * again from zero.
     */
    private var countryLoads = 0

    private fun interactor(ipCountryCode: String) = RegistrationInteractorImpl(
        object : ActivityStateStore by unused() {
            // The code given to interactor() comes back from here. The test with "br" shows this
            // value decides which country leads the list.
            override suspend fun getStatusText() = ipCountryCode
        },
        unused<EventTracker>(),
        unused<UserSettingsRepository>(),
        unused<SocketRepository>(),
        unused<AppsflyerTracker>(),
        unused<FavoriteCasinoRepository>(),
        unused<SyncController>(),
        unused<CidProvider>(),
        object : CountryRepository by unused() {
            // Returns Kenya, Brazil, India in that order. Expected results can then be checked
            // against this order: the IP country moves to the front and the rest keep their loaded
            // order.
            override suspend fun getCountries(): List<Country> {
                countryLoads++
                return listOf(kenya, brazil, india)
            }
        },
        unused<RegistrationRepository>(),
        object : CurrencyRepository by unused() {
            // Loaded as RUB, EUR, BRL, USD, so the expected USD, EUR, BRL, RUB order cannot come
            // from the load order alone.
            override suspend fun getCurrencies() =
                listOf(Currency(1, "RUB"), Currency(2, "EUR"), Currency(3, "BRL"), Currency(4, "USD"))
        },
        unused<BonusRepository>(),
        unused<TranslationRepository>(),
        unused<MessageSender>(),
        TextFileCreator(RuntimeEnvironment.getApplication()),
        RegistrationForm(),
        false,
    )

    @Test
    fun theCountryOfTheIpLeadsAndUsdAndEurLeadTheCurrenciesThenTheCacheAnswers() = runBlocking {
        val registration = interactor("br")
        val (countries, currencies) = registration.getCountriesAndCurrencies(false)

        assertEquals(listOf(brazil, kenya, india), countries)
        assertEquals(listOf("USD", "EUR", "BRL", "RUB"), currencies.map { it.alias })
        // A second call without updateCache answers from the cache; with it, the lists load again.
        assertSame(countries, registration.getCountriesAndCurrencies(false).first)
        assertEquals(1, countryLoads)
        // Passing true forces a fresh load even though the cache is filled, so the load count goes
        // from 1 to 2.
        registration.getCountriesAndCurrencies(true)
        assertEquals(2, countryLoads)
    }

    @Test
    fun anUnknownIpCountryPutsIndiaFirst() = runBlocking {
        val (countries, _) = interactor("zz").getCountriesAndCurrencies(false)

        // "zz" matches none of the three countries, so India moves to the front and Kenya and
        // Brazil keep their loaded order.
        assertEquals(listOf(india, kenya, brazil), countries)
    }
}
