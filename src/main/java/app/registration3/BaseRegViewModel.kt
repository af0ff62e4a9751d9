/*
 * Shared base view model for registration screens: it seeds UI state from constructor data,
 * mirrors several interactor streams into that state or into signals, and routes promo code,
 * bonus, country, currency, rules, login and register actions to the interactor, navigator and
 * Mixpanel events. Every state change goes through applyUiState with copyAsBaseRegUiState, and
 * each call names only the fields it changes. Subclasses supply analyticsScreen and
 * proceedRegister. onRegisterClick runs the optional promo check, then the submit event, then
 * proceedRegister. filterCurrencies sets the skipAnalytics flag, and onCurrencySelected reads it
 * and then clears it.
 */
package app.registration3

import androidx.lifecycle.viewModelScope
import app.analytics3.MixpanelEventHandler
import app.core.resources.StringRes
import app.coroutines.collectInScope
import app.coroutines.subscribeAction
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import registration.RegistrationInteractor
import app.toast.Message2
import app.toast.MessageSink
import brarono.app.core.data.model.Currency
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.registration.RegBonus
import brarono.app.core.data.model.registration.RegBonusId
import brarono.app.core.data.model.selector.SelectorItem
import brarono.app.core.ui.navigation.LoginScreen
import brarono.app.core.ui.navigation.RulesScreen
import brarono.app.core.ui.navigation.SelectorSheetScreen
import retrofit2.HttpException

/**
 * Базовая вью-модель регистрации.
 */
abstract class BaseRegViewModel<UI : UiState<UI>>(
    initUi: UI,
    protected val interactor: RegistrationInteractor,
    protected val mixpanelEventHandler: MixpanelEventHandler,
    private val navigator: Navigator,
    protected val toastShower: MessageSink,
    bonuses: List<RegBonus>?,
    protected val countries: List<Country>,
    private val currencies: List<Currency>,
) : BaseViewModel<UI, PromoUiSignal>(initUi) {

    /**
     * Screen name sent with each analytics event and passed to the interactor's promo, currency
     * and country calls; onPrimaryFieldChanged also compares it with the registration type.
     */
    protected abstract val analyticsScreen: String
    /**
     * One-shot flag that filterCurrencies sets; the next onCurrencySelected ORs it with its own
     * argument and then resets it to false when its action ends.
     */
    private var skipAnalytics = false

    /**
     * Runs in this order: the initial state (first country, or null for an empty list), then the
     * stream subscriptions, and finally an empty promo code pushed to the interactor with this
     * screen's name.
     */
    init {
        applyUiState {
            copyAsBaseRegUiState(
                bonuses = bonuses,
                country = countries.firstOrNull(),
            )
        }
        subscribeOnCurrencyUpdated()
        subscribeOnCountryUpdated()
        subscribeOnPromoCodeChanged()
        subscribeOnPromoCodeApplied()
        subscribeOnRegBonusAmountsChange()
        subscribeOnRegBonusIdChanged()
        onPromoCodeChanged("")
    }

    private fun subscribeOnCountryUpdated() {
        // The country field follows the country carried by each registration-info update.
        viewModelScope.collectInScope(interactor.observeRegistrationInfo(), onEach = { update ->
            applyUiState { copyAsBaseRegUiState(country = update.country) }
        })
    }

    private fun subscribeOnCurrencyUpdated() {
        // The currency field follows the currency carried by each registration-status update.
        viewModelScope.collectInScope(interactor.observeRegistrationStatus(), onEach = { update ->
            applyUiState { copyAsBaseRegUiState(currency = update.currency) }
        })
    }

    private fun subscribeOnPromoCodeApplied() {
        // The promoCodeApplied field takes the value of each canRegister emission, so a later
        // false undoes an earlier true.
        viewModelScope.collectInScope(interactor.observeCanRegister(), onEach = { canRegister ->
            if (canRegister) {
                applyUiState { copyAsBaseRegUiState(promoCodeApplied = true) }
            } else {
                applyUiState { copyAsBaseRegUiState(promoCodeApplied = false) }
            }
        })
    }

    private fun subscribeOnPromoCodeChanged() {
        // The promoCode field is taken from each update of the countries stream.
        viewModelScope.collectInScope(interactor.observeCountries(), onEach = { update ->
            applyUiState { copyAsBaseRegUiState(promoCode = update.promoCode) }
        })
    }

    private fun subscribeOnRegBonusAmountsChange() {
        // The emitted value is not read; each emission only sends BonusAmountsUpdate.
        viewModelScope.collectInScope(interactor.observeFirstDepositBonus(), onEach = {
            sendSignal(BonusAmountsUpdate)
        })
    }

    private fun subscribeOnRegBonusIdChanged() {
        // Each emitted bonus id becomes the selected bonus in the UI state.
        viewModelScope.collectInScope(interactor.observeMilaRelId(), onEach = { bonusId ->
            applyUiState { copyAsBaseRegUiState(selectedBonus = bonusId) }
        })
    }

    // Проверяет промокод перед регистрацией; doAfter вызывается, только если он доступен.
    private fun checkPromoCodeForRegistration(doAfter: () -> Unit) = if (interactor.getRegistrationSource().isNotEmpty()) {
        // A loader and error handler are attached, and doAfter is reached only from doOnSuccess
        // when the result is available.
        viewModelScope.subscribeAction(
            doAction = interactor::checkPromoAvailable,
            doOnSuccess = { promoAvailable ->
                if (promoAvailable.available) {
                    doAfter()
                } else {
                    // On an unavailable code, two signals go out in this order: the dialog first,
                    // then the unavailable state with byClick = false.
                    sendSignal(ShowPromoCodeUnavailableDialog)
                    sendSignal(ShowPromoCodeUnavailable(byClick = false))
                }
            },
            attachErrorHandler = true,
            attachLoaderHandler = true,
        )
    } else {
        // With an empty registration source, no request is made and doAfter runs at once.
        doAfter()
    }


    protected open fun handleError(throwable: Throwable) {
        // Only HTTP 429 gets a toast here; all other errors are ignored unless a subclass
        // overrides this.
        if (throwable is HttpException && throwable.code() == 429) {
            showTooManyRequestsError()
        }
    }

    protected fun navigateToAction(action: String) = navigator.startLauncherActivity(action)

    fun showCountrySelector(title: String, hint: String) {
        // Ids become strings, and the prefix gets a leading "+" (for example, prefix 7 becomes
        // "+7"), so search works on both title and dialling code.
        val selectorItems = countries.map { country ->
            SelectorItem(
                id = country.id.toString(),
                title = country.title,
                prefix = "+${country.phonePrefix}",
                iconFlag = country.flagId,
                attributesToSearch = listOf(country.title, "+${country.phonePrefix}"),
            )
        }
        val screen = SelectorSheetScreen("CountrySelector", title, hint, selectorItems)
        // The picked item is matched back to a country by string id, and if nothing matches,
        // nothing happens.
        navigator.showForResult<SelectorItem>(screen) { selectedItem ->
            countries.firstOrNull { it.id.toString() == selectedItem.id }?.let { selected ->
                showCountry(selected)
            }
        }
    }

    fun onApprovePromoCodeClick(text: String) {
        // The registration source is used as the promo code. If it is empty, only the click event
        // is sent and no check runs.
        val promoCode = interactor.getRegistrationSource()
        mixpanelEventHandler.onPromoCodeApplyClick(analyticsScreen, interactor.getRegBonusId().value, text, promoCode)
        if (promoCode.isNotEmpty()) viewModelScope.subscribeAction(
            doAction = interactor::checkPromoAvailable,
            doOnSuccess = { promoAvailable ->
                mixpanelEventHandler.onPromoCodeCheck(analyticsScreen, interactor.getRegBonusId().value, text, promoCode)
                if (promoAvailable.available) {
                    // A valid code marks one-click as applied in the interactor; the UI flag then
                    // follows through the canRegister stream.
                    interactor.setOneClickApplied(true)
                } else {
                    sendSignal(ShowPromoCodeUnavailable(byClick = true))
                }
            },
            attachErrorHandler = true,
            attachLoaderHandler = true,
        )
    }

    fun onRegBonusSelected(bonusId: RegBonusId, analyticsText: String) {
        // The bonus is selected before the events fire, so the id read for analytics is taken
        // after selectRegBonus.
        interactor.selectRegBonus(bonusId)
        if (bonusId == RegBonusId.REFUSAL_ID) {
            mixpanelEventHandler.onBonusRefused(analyticsScreen, interactor.getRegBonusId().value, analyticsText)
        } else {
            mixpanelEventHandler.onBonusSelected(analyticsScreen, interactor.getRegBonusId().value, analyticsText)
        }
    }

    fun dismissBonus() {
        // Clears the interactor flag and also sets the UI flag directly instead of waiting for the
        // stream.
        interactor.setOneClickApplied(false)
        applyUiState { copyAsBaseRegUiState(promoCodeApplied = false) }
    }

    fun onCurrencySelected(currency: Currency, skipAnalytics: Boolean) {
        // Example: after filterCurrencies(country, true), a call with skipAnalytics = false still
        // passes true, and afterwards the flag is false again.
        viewModelScope.subscribeAction(
            doAction = { interactor.applyCurrency(currency, analyticsScreen, skipAnalytics || this.skipAnalytics) },
            doOnEnd = { this.skipAnalytics = false },
            attachErrorHandler = true,
        )
    }

    fun onLoginClick() = navigator.replaceScreen(LoginScreen)

    fun onPromoCodeChanged(promoCode: String) = interactor.applyPromoCode(promoCode, analyticsScreen)

    fun onFieldChanged(text: String) {
        // Sends the check-failed event on every call, with the current bonus id and registration
        // source.
        mixpanelEventHandler.onPromoCodeCheckFailed(analyticsScreen, interactor.getRegBonusId().value, text, interactor.getRegistrationSource())
    }

    fun onPrimaryFieldChanged(text: String) {
        val regType = interactor.getRegistrationType()
        // The success event fires only when this screen's analytics name equals the registration
        // type string.
        if (analyticsScreen == regType) {
            mixpanelEventHandler.onPromoCodeCheckSuccess(regType, interactor.getRegBonusId().value, text, interactor.getRegistrationSource())
        }
    }

    open fun onRegisterClick(checkPromo: Boolean = true, analyticText: String) {
        // With checkPromo false, registration skips the promo availability request entirely.
        if (checkPromo) {
            checkPromoCodeForRegistration {
                trackAnalytics(analyticText)
                proceedRegister(analyticText)
            }
        } else {
            trackAnalytics(analyticText)
            proceedRegister(analyticText)
        }
    }

    fun onRulesClick(text: String) {
        mixpanelEventHandler.onAgreementLinkClick(analyticsScreen, interactor.getRegBonusId().value, text)
        navigator.navigateTo(RulesScreen)
    }

    protected abstract fun proceedRegister(analyticText: String)

    protected fun trackScreenAnalytics(analyticText: String) = mixpanelEventHandler.onRegistrationSuccess(
        analyticsScreen,
        interactor.getRegBonusId().value,
        analyticText,
    )

    /**
     * The base version only reports the choice to the interactor; subclasses can override it.
     */
    protected open fun showCountry(country: Country, skipAnalytics: Boolean = false) {
        interactor.trackCountrySelected(country, analyticsScreen, skipAnalytics)
    }

    protected fun filterCurrencies(country: Country, skipAnalytics: Boolean) {
        this.skipAnalytics = skipAnalytics
        // The partition keeps the original order inside each group. Example: [USD, EUR, RUB] with
        // country currency EUR gives [EUR, USD, RUB].
        val (actual, other) = currencies.partition { it.alias == country.currency }
        applyUiState { copyAsBaseRegUiState(currencies = actual + other) }
    }

    protected fun showTooManyRequestsError() =
        toastShower.dispatch(Message2.ResMessage(StringRes.too_many_requests_error))

    fun onPromoCodeToggled(enable: Boolean, text: String) {
        if (enable) {
            mixpanelEventHandler.onRulesCheckboxChecked(analyticsScreen, interactor.getRegBonusId().value, text)
        } else {
            mixpanelEventHandler.onRulesCheckboxUnchecked(analyticsScreen, interactor.getRegBonusId().value, text)
        }
        // The register button's enabled state follows the toggle directly, after the checked or
        // unchecked event.
        applyUiState { copyAsBaseRegUiState(regButtonEnabled = enable) }
    }

    /**
     * Submit event sent before proceedRegister on both paths of onRegisterClick.
     */
    private fun trackAnalytics(analyticText: String) = mixpanelEventHandler.onRegistrationSubmit(
        analyticsScreen,
        interactor.getRegBonusId().value,
        analyticText,
    )

}
