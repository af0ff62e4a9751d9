package app.registration3

import androidx.lifecycle.viewModelScope
import app.analytics3.MixpanelEventHandler
import app.core.resources.StringRes
import app.coroutines.collectFlowInScope
import app.coroutines.runAsyncSafely
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import registration.interactor.RegistrationRepository
import app.toast.Message2
import app.toast.MessageSink
import brarono.app.core.data.model.Currency
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.registration.MilaRel
import brarono.app.core.data.model.registration.MilaRelId
import brarono.app.core.data.model.selector.SelectorItem
import brarono.app.core.ui.navigation.LoginScreen
import brarono.app.core.ui.navigation.RulesScreen
import brarono.app.core.ui.navigation.EltaTroScreen
import retrofit2.HttpException

/**
 * Базовая вью-модель регистрации.
 */
internal abstract class BaseRegViewModel<UI : BaseRegUIState<UI>>(
    initUi: UI,
    protected val interactor: RegistrationRepository,
    protected val mixpanelEventHandler: MixpanelEventHandler,
    private val navigator: Navigator,
    protected val toastShower: MessageSink,
    bonuses: List<MilaRel>?,
    protected val countries: List<Country>,
    private val currencies: List<Currency>,
) : BaseViewModel<UI, PromoUiSignal>(initUi) {

    /**
     * This value names the screen in every analytics event and is passed to the interactor when
     * saving a currency or applying a promo code.
     */
    protected abstract val analyticsScreen: String
    private var skipAnalytics = false

    init {
        applyUiState {
            copy(
                bonuses = bonuses,
                country = countries.firstOrNull(),
            )
        }
        // Subscriptions start after the initial state is applied, so values emitted by these flows
        // override the first country and the bonuses set above.
        subscribeOnCurrencyUpdated()
        subscribeOnCountryUpdated()
        subscribeOnPromoCodeChanged()
        subscribeOnPromoCodeApplied()
        subscribeOnMilaRelAmountsChange()
        subscribeOnMilaRelIdChanged()
        // This pushes an empty promo code to the interactor once the subscriptions exist, so any
        // resulting updates reach the UI state.
        onPromoCodeChanged("")
    }

    private fun subscribeOnCountryUpdated() {
        viewModelScope.collectFlowInScope(interactor.observeRegistrationInfo(), onEach = { update ->
            applyUiState { copy(country = update.country) }
        })
    }

    private fun subscribeOnCurrencyUpdated() {
        viewModelScope.collectFlowInScope(interactor.observeRegistrationStatus(), onEach = { update ->
            applyUiState { copy(selectedCurrency = update.currency) }
        })
    }

    private fun subscribeOnPromoCodeApplied() {
        viewModelScope.collectFlowInScope(interactor.observeCanRegister(), onEach = { canRegister ->
            if (canRegister) {
                applyUiState { copy(isPromoApplied = true) }
            } else {
                applyUiState { copy(isPromoApplied = false) }
            }
        })
    }

    private fun subscribeOnPromoCodeChanged() {
        viewModelScope.collectFlowInScope(interactor.observeCountries(), onEach = { update ->
            applyUiState { copy(promoCode = update.promoCode) }
        })
    }

    private fun subscribeOnMilaRelAmountsChange() {
        viewModelScope.collectFlowInScope(interactor.observeFirstDepositBonus(), onEach = {
            sendSignal(BonusAmountsUpdate)
        })
    }

    private fun subscribeOnMilaRelIdChanged() {
        viewModelScope.collectFlowInScope(interactor.observeMilaRelId(), onEach = { bonusId ->
            applyUiState { copy(selectedBonusId = bonusId) }
        })
    }

    // Проверяет промокод перед регистрацией; doAfter вызывается, только если он доступен.
    private fun checkPromoCodeForRegistration(doAfter: () -> Unit) = if (interactor.registrationSource.isNotEmpty()) {
        viewModelScope.runAsyncSafely(
            action = interactor::checkPromoCode,
            onSuccess = { promoAvailable ->
                if (promoAvailable.available) {
                    doAfter()
                } else {
                    // On an unavailable code, two signals go out in this order: the dialog first,
                    // then the unavailable state with isYetToCheck = false.
                    sendSignal(ShowPromoCodeUnavailableDialog)
                    sendSignal(ShowPromoCodeUnavailable(isYetToCheck = false))
                }
            },
            showErrors = true,
            showLoading = true,
        )
    } else {
        doAfter()
    }


    protected open fun handleError(throwable: Throwable) {
        // Only HTTP 429 gets a message here. Other errors are ignored unless a subclass overrides
        // this method.
        if (throwable is HttpException && throwable.code() == 429) {
            showTooManyRequestsError()
        }
    }

    protected fun navigateToAction(action: String) = navigator.navigateTo(action)

    fun showCountrySelector(title: String, hint: String) {
        val selectorItems = countries.map { country ->
            SelectorItem(
                id = country.id.toString(),
                title = country.title,
                subtitle = "+${country.phonePrefix}",
                icon1 = country.flagId,
                searchTags = listOf(country.title, "+${country.phonePrefix}"),
            )
        }
        val screen = EltaTroScreen("CountrySelector", title, hint, selectorItems)
        // The result is matched back to a country by its id string. If no country matches, nothing
        // happens.
        navigator.showForResult<SelectorItem>(screen) { selectedItem ->
            countries.firstOrNull { it.id.toString() == selectedItem.id }?.let { selected ->
                showCountry(selected)
            }
        }
    }

    fun onApprovePromoCodeClick(text: String) {
        val promoCode = interactor.registrationSource
        mixpanelEventHandler.trackPromoCodeApproved(analyticsScreen, interactor.regTypeFlow.value, text, promoCode)
        // When registrationSource is empty, only the approval event is tracked and no check is
        // made.
        if (promoCode.isNotEmpty()) viewModelScope.runAsyncSafely(
            action = interactor::checkPromoCode,
            onSuccess = { promoAvailable ->
                mixpanelEventHandler.trackPromoCodeCheck(analyticsScreen, interactor.regTypeFlow.value, text, promoCode)
                if (promoAvailable.available) {
                    interactor.setOneClickApplied(true)
                } else {
                    // Here isYetToCheck is true, unlike the register path, which sends false.
                    sendSignal(ShowPromoCodeUnavailable(isYetToCheck = true))
                }
            },
            showErrors = true,
            showLoading = true,
        )
    }

    fun onMilaRelSelected(bonusId: MilaRelId, analyticsText: String) {
        interactor.selectMilaRel(bonusId)
        // The selection is passed to the interactor before tracking. REFUSAL_ID is tracked as a
        // refusal, and every other id is tracked as a selection.
        if (bonusId == MilaRelId.REFUSAL_ID) {
            mixpanelEventHandler.trackBonusRefused(analyticsScreen, interactor.regTypeFlow.value, analyticsText)
        } else {
            mixpanelEventHandler.trackBonusSelected(analyticsScreen, interactor.regTypeFlow.value, analyticsText)
        }
    }

    fun dismissBonus() {
        // Both the interactor flag and the UI state are reset. The UI is therefore cleared even
        // before the canRegister flow emits.
        interactor.setOneClickApplied(false)
        applyUiState { copy(isPromoApplied = false) }
    }

    /**
     * The save skips analytics if either the caller asks for it or an earlier filterCurrencies
     * call set the flag. The flag is reset in onComplete, so it clears on failure as well as on
     * success.
     */
    fun onCurrencySelected(currency: Currency, skipAnalytics: Boolean) {
        viewModelScope.runAsyncSafely(
            action = { interactor.saveCurrency(currency, analyticsScreen, skipAnalytics || this.skipAnalytics) },
            onComplete = { this.skipAnalytics = false },
            showErrors = true,
        )
    }

    fun onLoginClick() = navigator.replaceScreen(LoginScreen)

    fun onPromoCodeChanged(promoCode: String) = interactor.applyPromoCode(promoCode, analyticsScreen)

    fun onFieldChanged(text: String) {
        mixpanelEventHandler.trackPromoCodeChanged(analyticsScreen, interactor.regTypeFlow.value, text, interactor.registrationSource)
    }

    fun onPrimaryFieldChanged(text: String) {
        val regType = interactor.registrationType
        // The event is sent only when this screen's analyticsScreen equals the interactor's
        // registrationType.
        if (analyticsScreen == regType) {
            mixpanelEventHandler.trackPrimaryFieldChanged(regType, interactor.regTypeFlow.value, text, interactor.registrationSource)
        }
    }

    open fun onRegisterClick(checkPromo: Boolean = true, analyticText: String) {
        // With checkPromo false the promo check is skipped. Both paths send the same two events in
        // the same order: the generic event first, then the subclass's register analytics.
        if (checkPromo) {
            checkPromoCodeForRegistration {
                trackAnalytics(analyticText)
                sendRegisterAnalytics(analyticText)
            }
        } else {
            trackAnalytics(analyticText)
            sendRegisterAnalytics(analyticText)
        }
    }

    fun onRulesClick(text: String) {
        mixpanelEventHandler.trackRulesClick(analyticsScreen, interactor.regTypeFlow.value, text)
        navigator.openScreen(RulesScreen)
    }

    protected abstract fun sendRegisterAnalytics(analyticText: String)

    protected fun trackScreenAnalytics(analyticText: String) = mixpanelEventHandler.trackScreenEvent(
        pageName = analyticsScreen,
        eventAction = interactor.regTypeFlow.value,
        eventName = analyticText,
    )

    protected open fun showCountry(country: Country, skipAnalytics: Boolean = false) {
        interactor.trackCountrySelected(country, analyticsScreen, skipAnalytics)
    }

    protected fun filterCurrencies(country: Country, skipAnalytics: Boolean) {
        // The flag set here is read by the next onCurrencySelected call and cleared when that call
        // completes, so it suppresses analytics for exactly one currency save.
        this.skipAnalytics = skipAnalytics
        // partition keeps the original order within each group. For example, currencies [USD, EUR,
        // RUB] with country currency RUB become [RUB, USD, EUR].
        val (actual, other) = currencies.partition { it.alias == country.currency }
        applyUiState { copy(currencies = actual + other) }
    }

    protected fun showTooManyRequestsError() =
        toastShower.dispatch(Message2.ResMessage(StringRes.too_many_requests_error))

    fun onPromoCodeToggled(enable: Boolean, text: String) {
        if (enable) {
            mixpanelEventHandler.trackPromoCodeEnabled(analyticsScreen, interactor.regTypeFlow.value, text)
        } else {
            mixpanelEventHandler.trackPromoCodeDisabled(analyticsScreen, interactor.regTypeFlow.value, text)
        }
        // The register button's enabled state follows the promo toggle directly.
        applyUiState { copy(isRegButtonEnabled = enable) }
    }

    private fun trackAnalytics(analyticText: String) = mixpanelEventHandler.trackAnalyticsEvent(
        pageName = analyticsScreen,
        eventAction = interactor.regTypeFlow.value,
        eventName = analyticText,
    )

}
