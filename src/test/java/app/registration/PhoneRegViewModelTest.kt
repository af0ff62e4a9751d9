/*
 * Checks the phone registration view model at startup and on a register click. At startup it
 * orders currencies with the first country's currency first and applies an empty promo code. A
 * register click with no national number emits ShowPhoneEmptyError. The interactor fake returns
 * empty flows for every observe call, so the startup collections finish at once. It also records
 * each promo code passed to applyPromoCode. viewModel() idles the main looper after construction,
 * so startup work queued on the main thread has run before any assert.
 */
package app.registration

import android.os.Looper
import app.analytics3.MixpanelEventHandler
import app.bootstrap.AppEnvironment
import app.bootstrap.MainActivityIntentProvider
import app.navigation.AppRouter
import app.navigation.DrawerControllerImpl
import app.navigation.NavigationController
import app.navigation.NavigationHistory
import app.navigation.NavigationMapper
import app.navigation.Navigator
import app.toast.MessageSink
import brarono.app.core.data.model.Currency
import brarono.app.core.data.model.location.Country
import fakes.fake
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import registration.RegistrationInteractor

@RunWith(RobolectricTestRunner::class)
class PhoneRegViewModelTest {

    /**
     * Filled by the applyPromoCode fake in call order; a new list per test instance.
     */
    private val promoCodes = mutableListOf<String>()

    private fun viewModel(countries: List<Country>, currencies: List<Currency>): PhoneRegViewModel {
        val mapper = fake<NavigationMapper>()
        val viewModel = PhoneRegViewModel(
            fake<RegistrationInteractor>(
                "observeRegistrationInfo" to { emptyFlow<Any>() },
                "observeRegistrationStatus" to { emptyFlow<Any>() },
                "observeCanRegister" to { emptyFlow<Any>() },
                "observeCountries" to { emptyFlow<Any>() },
                "observeFirstDepositBonus" to { emptyFlow<Any>() },
                "observeMilaRelId" to { emptyFlow<Any>() },
                "applyPromoCode" to { args -> promoCodes += args[0] as String },
            ),
            fake<MixpanelEventHandler>(),
            Navigator(
                RuntimeEnvironment.getApplication(), fake<MainActivityIntentProvider>(), AppEnvironment.PROD, AppRouter(),
                DrawerControllerImpl(), mapper, NavigationController(mapper, NavigationHistory()),
            ),
            fake<MessageSink>(),
            null,
            countries,
            currencies,
        )
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    /**
     * Passes alpha3, its first two letters and alpha3 again, with the currency alias last; the
     * other values are the same for every country.
     */
    private fun country(alpha3: String, currency: String) = Country(1, alpha3, alpha3.take(2), alpha3, "", 7, "", currency)

    @Test
    fun theFormOpensWithTheFirstCountrysCurrencyFirstAndAnEmptyPromoCode() {
        val viewModel = viewModel(
            listOf(country("KEN", "KES"), country("BRA", "BRL")),
            listOf(Currency(1, "USD"), Currency(2, "EUR"), Currency(3, "KES"), Currency(4, "BRL")),
        )

        // KEN is the first country, so KES moves to the front and the rest keep their given order.
        // BRL is not pulled forward even though BRA uses it.
        assertEquals(listOf("KES", "USD", "EUR", "BRL"), viewModel.uiState.value.currencies?.map { it.alias })
        // Startup makes exactly one applyPromoCode call, with an empty string.
        assertEquals(listOf(""), promoCodes)
    }

    @Test
    fun registeringWithoutAPhoneNumberAsksForItInsteadOfRegistering() {
        val viewModel = viewModel(listOf(country("KEN", "KES")), listOf(Currency(1, "KES")))

        // No phone was ever entered, so the click must ask for the number rather than register.
        viewModel.onRegisterClick(true, "Register")

        // first() waits for the first signal, and withTimeoutOrNull turns a missing signal into
        // null after one second, failing the assert instead of hanging.
        assertEquals(ShowPhoneEmptyError, runBlocking { withTimeoutOrNull(1_000) { viewModel.signals.first() } })
    }

    @Test
    fun registeringWithOnlyTheCountryCodeAsksForTheNumber() {
        val viewModel = viewModel(listOf(country("KEN", "KES")), listOf(Currency(1, "KES")))

        // Only the dialing code +254 is entered with an empty number, which must still count as no
        // phone.
        viewModel.onPhoneChanged("+254", "", "Register")
        viewModel.onRegisterClick(true, "Register")

        assertEquals(ShowPhoneEmptyError, runBlocking { withTimeoutOrNull(1_000) { viewModel.signals.first() } })
    }
}
