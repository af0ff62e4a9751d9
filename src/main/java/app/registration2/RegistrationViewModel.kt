/*
 * Runs the registration screen: at construction it subscribes to interactor flows for bonus info,
 * country, currency and promo-code updates, then starts one initial data request. UI state changes
 * only through reducer objects passed to applyUiState, each copying the previous
 * RegistrationUiState; the country, currency and promo-code flows only send analytics events.
 * Those events fire only when an update's regType equals the interactor's current registration
 * type, except phone country-code picks, and skipAnalytics suppresses country and currency events.
 * The promoCode field carries the last promo text between emissions.
 */
package app.registration2

import androidx.lifecycle.viewModelScope
import app.analytics3.MixpanelEventHandler
import app.coroutines.subscribeFlow
import app.coroutines.launchRequest
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import brarono.app.core.data.model.registration.RegBonusId
import registration.RegistrationInteractor

class RegistrationViewModel(
    private val interactor: RegistrationInteractor,
    private val navigator: Navigator,
    private val mixpanelEventHandler: MixpanelEventHandler,
    private val defaultBonusId: RegBonusId
) : BaseViewModel<RegistrationUiState, Any>(RegistrationUiState()) {

    /**
     * Last promo-code text seen; starting empty lets the very first one-character input be
     * tracked.
     */
    private var promoCode: String = ""

    /**
     * Each subscription and the request run in viewModelScope, so they are cancelled when the view
     * model is cleared.
     */
    init {
        subscribeOnRegistrationBonusInfo()
        subscribeOnCountryUpdated()
        subscribeOnCurrencyUpdated()
        subscribeOnPromoCodeChanged()
        loadInitialData()
    }

    private fun subscribeOnCountryUpdated() {
        // Phone updates always report the prefix with a leading plus, so prefix 7 becomes "+7";
        // other types report alpha3 only when they match the current registration type.
        viewModelScope.subscribeFlow(interactor.observeRegistrationInfo(), doAction = { updatedCountry ->
            if (!updatedCountry.skipAnalytics) {
                val currentRegType = interactor.getRegistrationType()
                if (updatedCountry.regType == "phone") {
                    mixpanelEventHandler.onCountryCodeSelected("phone", interactor.getRegBonusId().value, "+${updatedCountry.country.phonePrefix}")
                } else if (updatedCountry.regType == currentRegType) {
                    mixpanelEventHandler.onCountrySelected(currentRegType, interactor.getRegBonusId().value, updatedCountry.country.alpha3)
                }
            }
        })
    }

    private fun subscribeOnCurrencyUpdated() {
        viewModelScope.subscribeFlow(interactor.observeRegistrationStatus(), doAction = { newInfo ->
            if (!newInfo.skipAnalytics) {
                val currentRegType = interactor.getRegistrationType()
                if (newInfo.regType == currentRegType) {
                    mixpanelEventHandler.onCurrencySelected(
                        currentRegType, interactor.getRegBonusId().value, newInfo.currency.alias
                    )
                }
            }
        })
    }

    private fun subscribeOnPromoCodeChanged() {
        // Example: typing "A" into an empty field sends "A"; "AB" sends nothing; clearing to ""
        // and typing "C" sends again. promoCode is overwritten even when the type does not match.
        viewModelScope.subscribeFlow(interactor.observeCountries(), doAction = { updatePromoCode ->
            val currentRegType = interactor.getRegistrationType()
            if (updatePromoCode.regType == currentRegType) {
                // tracked only once, when the first character is entered into an empty field
                if (promoCode.isEmpty() && updatePromoCode.promoCode.length == 1) {
                    mixpanelEventHandler.onPromoCodeInput(currentRegType, interactor.getRegBonusId().value, updatePromoCode.promoCode)
                }
            }
            promoCode = updatePromoCode.promoCode
        })
    }

    private fun subscribeOnRegistrationBonusInfo() {
        // Every emission replaces bonusInfo through ShowBonusInfo.
        viewModelScope.subscribeFlow(interactor.observeFirstDepositBonus(), doAction = { fdInfo ->
            applyUiState(ShowBonusInfo(fdInfo))
        })
    }

    private fun loadInitialData() {
        // The default bonus is selected inside the request after all fetches, so a failed fetch
        // skips it. On success the type is recorded as "phone" or "one_click" from
        // isPhoneRegDefault before the open event and before the pages reach the state.
        viewModelScope.launchRequest(
            request = {
                val (countries, currencies) = interactor.getCountriesAndCurrencies(updateCache = true)
                val initialData = Pages(
                    countries = countries,
                    currencies = currencies,
                    bonuses = interactor.getRegBonuses(),
                    isRegBySocialEnabled = interactor.isRegistrationComplete(),
                    isOneClickRegEnabled = interactor.isOneClickEnabled(),
                    isPhoneRegDefault = interactor.isPhoneVerificationNeeded()
                )
                interactor.selectRegBonus(defaultBonusId)
                initialData
            },
            onStart = {
                applyUiState(SetLoadingState)
            },
            onSuccess = { initialData ->
                interactor.trackRegType(if (initialData.isPhoneRegDefault) "phone" else "one_click")
                mixpanelEventHandler.onOpenRegistration(
                    interactor.getRegistrationType(),
                    defaultBonusId.value
                )
                applyUiState(ShowInitialData(initialData))
            },
            onError = { err ->
                applyUiState(ShowLoadError(err))
            },
            attachErrorHandler = true
        )
    }

    /**
     * Sends the close-button event with the current type and bonus, then closes the screen.
     */
    fun onRegisterClick() {
        mixpanelEventHandler.onCloseRegistrationButtonClick(
            interactor.getRegistrationType(),
            interactor.getRegBonusId().value
        )
        navigator.close()
    }

    /**
     * Example: active "phone", tab "social" records "social", logs the switch, then logs a social
     * click; tapping "social" again skips the switch event but still logs the click.
     */
    fun onTabSelected(tabId: String, tabText: String) {
        val activeRegType = interactor.getRegistrationType()
        val newRegType = if (activeRegType != tabId) {
            interactor.trackRegType(tabId)
            mixpanelEventHandler.onRegistrationTypeSwitched(
                regType = tabId,
                regBonus = interactor.getRegBonusId().value,
                text = tabText
            )
            tabId
        } else {
            activeRegType
        }
        if (newRegType == "social") {
            // The social network's analytics name is lowercased before sending.
            mixpanelEventHandler.onSocialButtonClick(
                regBonus = interactor.getRegBonusId().value,
                text = tabText,
                socialName = interactor.getSocialNetworks().analyticsName.lowercase(),
                socialLink = interactor.getSocialNetworks().analyticsLink
            )
        }
    }
}
