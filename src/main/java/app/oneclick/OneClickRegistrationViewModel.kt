/*
 * Drives one-click registration on top of BaseRegViewModel, starting from an empty
 * OneClickRegUiState. On creation it selects the first country and narrows currencies to it
 * without sending analytics. proceedRegister runs the interactor call in viewModelScope, and on
 * success tracks the screen and navigates to the info action. Failures go to handleError, which
 * turns a captcha rejection into a UI signal and a 429 into a rate-limit message, and sends
 * everything else to the shared ErrorHandler.
 */
package app.oneclick

import app.analytics3.MixpanelEventHandler
import androidx.lifecycle.viewModelScope
import app.coroutines.ErrorParser
import app.coroutines.launchRequest
import app.errors.ErrorHandler
import brarono.app.core.data.model.Currency
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.registration.OneClickRegistration
import brarono.app.core.data.model.registration.RegBonus
import app.navigation.Navigator
import app.registration3.BaseRegViewModel
import registration.RegistrationInteractor
import kotlinx.coroutines.Job
import retrofit2.HttpException
import app.toast.MessageSink

class OneClickRegistrationViewModel(
    interactor: RegistrationInteractor,
    navigator: Navigator,
    mixpanelEventHandler: MixpanelEventHandler,
    private val errorHandler: ErrorHandler,
    toastShower: MessageSink,
    bonuses: List<RegBonus>?,
    countries: List<Country>,
    currencies: List<Currency>
) : BaseRegViewModel<OneClickRegUiState>(
    OneClickRegUiState(),
    interactor,
    mixpanelEventHandler,
    navigator,
    toastShower,
    bonuses,
    countries,
    currencies
) {

    init {
        // countries.first() throws on an empty list, so at least one country must be supplied;
        // true skips analytics for this default pick.
        showCountry(countries.first(), true)
    }

    override val analyticsScreen: String
        get() = "one_click"

    /**
     * Holds the latest registration request so the next call can cancel it.
     */
    private var registerJob: Job? = null

    override fun proceedRegister(analyticText: String) {
        // Cancelling the previous job drops an in-flight registration, so repeated taps navigate
        // at most once per latest request.
        registerJob?.cancel()
        registerJob = viewModelScope.launchRequest(
            request = {
                interactor.registerByOneClick()
            },
            onSuccess = {
                trackScreenAnalytics(analyticText)
                navigateToAction("one_click_reg_info")
            },
            onError = ::handleError,
        )
    }

    override fun showCountry(country: Country, skipAnalytics: Boolean) {
        super.showCountry(country, skipAnalytics)
        // The currency list is narrowed after the base update and gets the same analytics flag, so
        // the default pick from init stays untracked too.
        filterCurrencies(country, skipAnalytics)
    }

    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is HttpException -> when (throwable.code()) {
                400 -> {
                    // Yields null when the 400 body cannot be read as OneClickRegistration, and
                    // that case goes to the generic handler.
                    val registrationRespose = ErrorParser.parseErrorBody(throwable, OneClickRegistration::class.java)
                    if (registrationRespose != null) {
                        if (registrationRespose.message?.contains("invalid_captcha") == true) {
                            sendSignal(ShowCaptchaError)
                        }
                    } else {
                        errorHandler.onError(throwable)
                    }
                }
                // A 429 shows the too-many-requests message instead of going to errorHandler.
                429 -> showTooManyRequestsError()
                else -> {
                    errorHandler.onError(throwable)
                }
            }
            else -> errorHandler.onError(throwable)
        }
    }
}
