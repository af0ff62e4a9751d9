/*
 * Runs the phone registration screen on top of BaseRegViewModel, which starts from an empty
 * PhoneRegUiState plus the given bonus, country and currency lists. onPhoneChanged records each
 * edit. A register click is refused with ShowPhoneEmptyError while the local number is empty;
 * otherwise the base flow goes on to proceedRegister, which sends the code-prefixed number to the
 * interactor. A failed registration is shown either on the phone field or as a toast, depending on
 * its error map.
 */
package app.registration

import androidx.lifecycle.viewModelScope
import app.analytics3.MixpanelEventHandler
import app.coroutines.attachLoaderHandler
import app.coroutines.launchRequest
import io.monolith.feature.auth.registration.exception.PhoneRegistrationException
import app.navigation.Navigator
import app.registration3.BaseRegViewModel
import app.toast.Message2
import app.toast.MessageSink
import brarono.app.core.data.model.Currency
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.registration.RegBonus
import registration.RegistrationInteractor

class PhoneRegViewModel(
    interactor: RegistrationInteractor,
    mixpanelEventHandler: MixpanelEventHandler,
    navigator: Navigator,
    toastShower: MessageSink,
    bonuses: List<RegBonus>?,
    countries: List<Country>,
    currencies: List<Currency>
) : BaseRegViewModel<PhoneRegUiState>(
    PhoneRegUiState(),
    interactor,
    mixpanelEventHandler,
    navigator,
    toastShower,
    bonuses,
    countries,
    currencies
) {

    /**
     * Number without the country code; only this part is checked for emptiness.
     */
    private var phoneNumber = ""
    /**
     * Country code followed by the number, as sent to registerByPhone; stays empty until
     * onPhoneChanged runs.
     */
    private var fullPhoneNumber = ""

    init {
        updateUi { copy(countries = countries) }
        // first() throws if countries is empty, so the constructor needs at least one country.
        filterCurrencies(countries.first(), skipAnalytics = true)
    }

    override val analyticsScreen: String
        get() = "phone"

    override fun onRegisterClick(checkPromo: Boolean, analyticText: String) {
        // A country code alone does not count as input, because only the local part is tested
        // here.
        if (phoneNumber.isEmpty()) {
            sendSignal(ShowPhoneEmptyError)
            return
        }
        super.onRegisterClick(checkPromo, analyticText)
    }

    override fun proceedRegister(analyticText: String) {
        // On success, analytics are tracked before navigation; attachLoaderHandler ties the loader
        // to this request.
        viewModelScope.launchRequest(
            request = { interactor.registerByPhone(fullPhoneNumber) },
            onSuccess = {
                trackScreenAnalytics(analyticText)
                navigateToAction(action = "handle_registration")
            },
            onError = { e -> when (e) {
                is PhoneRegistrationException -> showRegistrationErrors(e.errors)
                else -> handleError(e)
            } }
        ).attachLoaderHandler()
    }

    override fun showCountry(country: Country, skipAnalytics: Boolean) {
        // The base update runs first, then currencies are filtered for the newly shown country.
        super.showCountry(country, skipAnalytics)
        filterCurrencies(country, skipAnalytics)
    }

    fun chooseCountry(country: Country) {
        // Uses the base's default skipAnalytics value.
        showCountry(country)
    }


    fun onPhoneChanged(countryCode: String, phoneNumber: String, analyticText: String) {
        // The event fires only on the step from empty to exactly one character: going from "" to
        // "9" fires, but pasting "912" into an empty field does not.
        if (this.phoneNumber != phoneNumber) {
            // First character typed into an empty field.
            if (this.phoneNumber.isEmpty() && phoneNumber.length == 1) {
                mixpanelEventHandler.onPhoneInput("phone", interactor.getRegBonusId().value, analyticText)
            }
        }
        // Both values are stored even when the number is unchanged, so a new country code still
        // updates fullPhoneNumber.
        this.phoneNumber = phoneNumber
        this.fullPhoneNumber = countryCode + phoneNumber
    }

    private fun showRegistrationErrors(errors: Map<String, String>) {
        // An error map without "message" shows nothing at all.
        errors["message"]?.let {
            if (errors["message_key"] == "registration.phone_number_must_be_valid" ||
                errors["code"] == "phoneUsed"
            ) {
                sendSignal(ShowPhoneError(error = it))
            } else {
                toastShower.dispatch(Message2.TextMessage(text = it))
            }
        }
    }

    private companion object
}
