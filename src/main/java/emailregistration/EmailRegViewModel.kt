/*
 * Drives an email-and-password registration screen on top of BaseRegViewModel, storing the typed
 * email and password in private fields as the view reports changes. Text callbacks fire Mixpanel
 * events on the first typed character and on password visibility toggles. A register click runs
 * local validation first and reaches the base class handling only when both fields pass.
 * proceedRegister sends the stored values to interactor.registerByEmail and navigates to
 * "handle_registration" on success, while an EmailRegistrationException is split into field
 * signals and generic errors.
 */
package emailregistration

import androidx.lifecycle.viewModelScope
import app.analytics3.MixpanelEventHandler
import app.coroutines.launchRequest
import io.monolith.feature.auth.registration.exception.EmailRegistrationException
import app.errors.ErrorHandler
import app.navigation.Navigator
import app.registration3.BaseRegViewModel
import app.toast.MessageSink
import app.validation.RuleValidator
import brarono.app.core.data.model.Currency
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.registration.EmailRegistration
import brarono.app.core.data.model.registration.RegBonus
import registration.RegistrationInteractor

class EmailRegViewModel(
    interactor: RegistrationInteractor,
    private val validator: RuleValidator,
    private val errorHandler: ErrorHandler,
    mixpanelEventHandler: MixpanelEventHandler,
    navigator: Navigator,
    toastShower: MessageSink,
    bonuses: List<RegBonus>?,
    countries: List<Country>,
    currencies: List<Currency>
) : BaseRegViewModel<EmailRegUiState>(
    EmailRegUiState(),
    interactor,
    mixpanelEventHandler,
    navigator,
    toastShower,
    bonuses,
    countries,
    currencies
) {

    /**
     * Screen name passed to most Mixpanel calls in this class; the password input event passes its
     * own literal.
     */
    override val analyticsScreen: String
        get() = "email"

    private var email: String = ""
    private var password: String = ""
    /**
     * Inferred visibility state, flipped each time onPasswordChanged gets the same text again;
     * starts false, meaning hidden.
     */
    private var passwordToggled: Boolean = false

    init {
        // Requires a non-empty countries list, since first() throws otherwise; the override below
        // also filters currencies for this country.
        showCountry(country = countries.first(), withoutAnalyticsClick = true)
    }

    override fun onRegisterClick(checkPromo: Boolean, analyticText: String) {
        if (validateFields(email = email, pass = password)) {
            super.onRegisterClick(checkPromo, analyticText)
        }
    }

    override fun proceedRegister(analyticText: String) {
        viewModelScope.launchRequest(
            request = { interactor.registerByEmail(email = email, password = password) },
            onSuccess = {
                trackScreenAnalytics(analyticText)
                navigateToAction(action = "handle_registration")
            },
            onError = {
                if (it is EmailRegistrationException) {
                    applyServerErrors(errors = it.errors)
                } else {
                    handleError(throwable = it)
                }
            },
            attachLoaderHandler = true,
        )
    }

    override fun showCountry(country: Country, withoutAnalyticsClick: Boolean) {
        super.showCountry(country, withoutAnalyticsClick)
        filterCurrencies(country, withoutAnalyticsClick)
    }

    fun onEmailChanged(email: String, analyticText: String) {
        // Fires only on the step from empty to one character: "" to "a" sends the event, but "a"
        // to "ab" does not, and neither does pasting "ab" into an empty field.
        if (email.length == 1 && this.email.isEmpty()) {
            mixpanelEventHandler.onEmailInput(
                analyticsScreen,
                interactor.getRegBonusId().value,
                analyticText
            )
        }
        this.email = email
    }

    fun onPasswordChanged(password: String, analyticText: String) {
        // An unchanged value means the password visibility was toggled
        if (password == this.password) {
            passwordToggled = !passwordToggled
            // The first repeat after start flips false to true and counts as a show click; the
            // next repeat counts as hide.
            if (passwordToggled) {
                mixpanelEventHandler.onShowPassIconClick(
                    analyticsScreen,
                    interactor.getRegBonusId().value,
                    analyticText
                )
            } else {
                mixpanelEventHandler.onHidePassIconClick(
                    analyticsScreen,
                    interactor.getRegBonusId().value,
                    analyticText
                )
            }
        } else if (password.length == 1 && this.password.isEmpty()) {
            mixpanelEventHandler.onPasswordInput(
                "email",
                interactor.getRegBonusId().value,
                analyticText
            )
        }
        this.password = password
    }

    private fun validateFields(email: CharSequence, pass: CharSequence): Boolean {
        // Email must pass both rules: empty text sends EmailEmptyError, and non-empty text such as
        // "abc" that fails the "email" rule sends EmailIncorrectError.
        val isEmailValid = if (validator.validate(email, "text_not_empty")) {
            if (validator.validate(email, "email")) {
                sendSignal(EmailRemoveError)
                true
            } else {
                sendSignal(EmailIncorrectError)
                false
            }
        } else {
            sendSignal(EmailEmptyError)
            false
        }
        // The password is checked even when the email failed, so both fields get a signal from one
        // click; the result is true only when both pass.
        return if (validator.validate(pass, "pass")) {
            sendSignal(PassRemoveError)
            isEmailValid
        } else {
            sendSignal(PassEmptyError)
            false
        }
    }

    private fun applyServerErrors(errors: EmailRegistration.Errors) {
        // Only the first message of each field is used, and null or empty lists are skipped;
        // several fields can each report an error in one call.
        errors.firstName?.takeIf { it.isNotEmpty() }?.let {
            errorHandler.onError(Throwable(it[0]))
        }

        errors.lastName?.takeIf { it.isNotEmpty() }?.let {
            errorHandler.onError(Throwable(it[0]))
        }

        errors.email?.takeIf { it.isNotEmpty() }?.let {
            // Email and password messages go to their field signals, with a null first message
            // becoming an empty string.
            sendSignal(EmailIncomeError(error = it[0].orEmpty()))
        }

        errors.phoneNumber?.takeIf { it.isNotEmpty() }?.let {
            errorHandler.onError(Throwable(it[0]))
        }

        errors.country?.takeIf { it.isNotEmpty() }?.let {
            errorHandler.onError(Throwable(it[0]))
        }

        errors.region?.takeIf { it.isNotEmpty() }?.let {
            errorHandler.onError(Throwable(it[0]))
        }

        errors.city?.takeIf { it.isNotEmpty() }?.let {
            errorHandler.onError(Throwable(it[0]))
        }

        errors.plainPassword?.takeIf { it.isNotEmpty() }?.let {
            sendSignal(PassIncomeError(error = it[0].orEmpty()))
        }

    }
}
