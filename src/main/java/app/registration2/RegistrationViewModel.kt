package app.registration2

import androidx.lifecycle.viewModelScope
import app.analytics3.MixpanelEventHandler
import app.coroutines.subscribeFlow
import app.coroutines.subscribeSteps
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import brarono.app.core.data.model.registration.MilaRelId
import registration.interactor.RegistrationRepository

/**
 * Screen state for registration: subscribes to registration updates for analytics and loads
 * countries, currencies and bonuses once on creation.
 */
class RegistrationViewModel(
    private val interactor: RegistrationRepository,
    private val navigator: Navigator,
    private val mixpanelEventHandler: MixpanelEventHandler,
    private val defaultBonusId: MilaRelId
) : BaseViewModel<RegistrationUiState, Any>(RegistrationUiState()) {

    /**
     * Last promo code seen from the flow, used to detect the first character typed into an empty
     * field.
     */
    private var promoCode: String = ""

    /**
     * Subscriptions start before the initial load, so updates emitted during loading are not
     * missed.
     */
    init {
        subscribeOnRegistrationBonusInfo()
        subscribeOnCountryUpdated()
        subscribeOnCurrencyUpdated()
        subscribeOnPromoCodeChanged()
        loadInitialData()
    }

    private fun subscribeOnCountryUpdated() {
        // Country changes are tracked only when the emission does not ask to skip analytics.
        viewModelScope.subscribeFlow(interactor.observeRegistrationInfo(), doAction = { updatedCountry ->
            if (!updatedCountry.skipAnalytics) {
                val currentRegType = interactor.getRegistrationType()
                if (updatedCountry.regType == "phone") {
                    // Phone registration always tracks the dialing prefix, whatever the current
                    // registration type, with a "+" prepended, e.g. prefix 7 becomes "+7".
                    mixpanelEventHandler.trackPhoneCountry("phone", interactor.observeRegistrationSource().value, "+${updatedCountry.country.phonePrefix}")
                } else if (updatedCountry.regType == currentRegType) {
                    mixpanelEventHandler.trackCountry(currentRegType, interactor.observeRegistrationSource().value, updatedCountry.country.alpha3)
                }
            }
        })
    }

    private fun subscribeOnCurrencyUpdated() {
        // Currency is tracked only for the active registration type, so edits on hidden tabs are
        // not reported.
        viewModelScope.subscribeFlow(interactor.observeRegistrationStatus(), doAction = { newInfo ->
            if (!newInfo.skipAnalytics) {
                val currentRegType = interactor.getRegistrationType()
                if (newInfo.regType == currentRegType) {
                    mixpanelEventHandler.trackCurrency(
                        currentRegType, interactor.observeRegistrationSource().value, newInfo.currency.alias
                    )
                }
            }
        })
    }

    private fun subscribeOnPromoCodeChanged() {
        // Updated on every emission, even for other registration types, so the empty check
        // compares against the latest value from any tab.
        viewModelScope.subscribeFlow(interactor.observeCountries(), doAction = { updatePromoCode ->
            val currentRegType = interactor.getRegistrationType()
            if (updatePromoCode.regType == currentRegType) {
                // tracked only once, when the first character is entered into an empty field
                if (promoCode.isEmpty() && updatePromoCode.promoCode.length == 1) {
                    mixpanelEventHandler.trackPromoCode(currentRegType, interactor.observeRegistrationSource().value, updatePromoCode.promoCode)
                }
            }
            promoCode = updatePromoCode.promoCode
        })
    }

    private fun subscribeOnRegistrationBonusInfo() {
        viewModelScope.subscribeFlow(interactor.observeFirstDepositBonus(), doAction = { fdInfo ->
            applyUiState(ShowBonusInfo(fdInfo))
        })
    }

    private fun loadInitialData() {
        // The default bonus is selected only after all initial data has loaded; a failure in any
        // step skips the selection and shows the error instead.
        viewModelScope.subscribeSteps(
            loadData = {
                val (countries, currencies) = interactor.getCountriesAndCurrencies(allowAll = true)
                val initialData = InitialData(
                    countries = countries,
                    currencies = currencies,
                    bonuses = interactor.getRegBonuses(),
                    isRegistrationContentPatched = interactor.isRegistrationComplete(),
                    isOneClickDefault = interactor.isOneClickEnabled(),
                    isPhoneVerificationRequired = interactor.isPhoneVerificationNeeded()
                )
                interactor.selectMilaRel(defaultBonusId)
                initialData
            },
            onLoadStarted = {
                applyUiState(SetLoadingState)
            },
            onSuccess = { initialData ->
                interactor.trackRegType(if (initialData.isPhoneRegDefault) "phone" else "one_click")
                mixpanelEventHandler.trackRegistrationStarted(
                    interactor.getRegistrationType(),
                    defaultBonusId.value
                )
                applyUiState(ShowInitialData(initialData))
            },
            onError = { err ->
                applyUiState(ShowLoadError(err))
            },
            handleErrors = true
        )
    }

    fun onRegisterClick() {
        mixpanelEventHandler.trackRegisterClick(
            interactor.getRegistrationType(),
            interactor.observeRegistrationSource().value
        )
        // Navigation happens right after the click is tracked, with no check of the form here.
        navigator.openAfterRegistration()
    }

    fun onTabSelected(tabId: String, tabText: String) {
        val activeRegType = interactor.getRegistrationType()
        // Tab change is tracked only when the tab differs from the active type; reselecting the
        // same tab tracks nothing here.
        val newRegType = if (activeRegType != tabId) {
            interactor.trackRegType(tabId)
            mixpanelEventHandler.trackTabSelected(
                regType = tabId,
                source = interactor.observeRegistrationSource().value,
                tabTitle = tabText
            )
            tabId
        } else {
            activeRegType
        }
        // Social selection is tracked on every selection of that tab, including reselection.
        if (newRegType == "social") {
            mixpanelEventHandler.trackSocialTabSelected(
                source = interactor.observeRegistrationSource().value,
                tabTitle = tabText,
                networkName = interactor.getSocialNetworks().analyticsName.lowercase(),
                networkUrl = interactor.getSocialNetworks().analyticsLink
            )
        }
    }
}
