/*
 * Drives the payout flow around a request: a failed request becomes either a field-level error or
 * a failure result screen, the method-fields form opens with its own copy of the fields state, and
 * a response is routed to confirmation or to history. All three methods read the selected wallet
 * method and currency from the shared data.fieldsData.
 */
package payout.presenter

import app.analytics3.PayoutConfirmationView
import app.ui.cardform.PayoutMethodFieldsView
import app.coroutines.ErrorParser
import brarono.app.core.data.model.Errors
import brarono.app.core.data.model.wallet.payout.CreatePayoutResponse
import brarono.app.core.data.model.wallet.payout.PayoutMethod
import brarono.app.core.ui.navigation.ConfirmPayoutScreen
import brarono.app.core.ui.navigation.PayoutHistoryScreen
import brarono.app.core.ui.navigation.PayoutMethodFieldsScreen
import brarono.app.core.ui.navigation.PayoutResultScreen
import brarono.app.core.ui.navigation.PayoutScreen
import app.navigation.Navigator
import payout.PayoutInteractor
import retrofit2.HttpException

class PayoutFlowHelper(
    private val interactor: PayoutInteractor,
    private val data: PresenterData,
    private val navigator: Navigator,
    private val viewState: PayoutMethodFieldsView,
    private val mixpanelEventHandler: PayoutConfirmationView,
) {

    fun handleError(throwable: Throwable) {
        data.fieldsData.apply {
            // Only Retrofit HttpException bodies are parsed; any other throwable leaves errors
            // null, so the reported list is empty, no field is marked and the error text is null.
            val errors = (throwable as? HttpException)?.let { httpError ->
                ErrorParser.parseError(httpError, Errors::class.java)
            }
            mixpanelEventHandler.showFormErrors(errors?.errors?.mapNotNull { it.property } ?: emptyList())
            val firstError = errors?.errors?.firstOrNull()
            val errorField = firstError?.property
            // The first error's message wins, and the top-level message is used only when that is
            // null.
            val errorText = firstError?.message ?: errors?.message
            // errors bound to a form field are shown at the field, others end the payout flow
            if (errorField != null && walletMethod.containsField(errorField)) {
                viewState.showFieldError(errorField, errorMessage = errorText)
            } else {
                interactor.reportPayoutError(walletMethod.title, currency, "0", errorText)
                // The failure result screen is shown first, then the current screen is replaced
                // with PayoutScreen.
                navigator.showScreen(PayoutResultScreen(false, errorText, null))
                navigator.replaceScreen(PayoutScreen)
            }
        }
    }

    fun openMethodFields(payoutMethod: PayoutMethod, amount: Double) {
        // copy leaves data.fieldsData unchanged; the new screen gets its own snapshot carrying the
        // chosen method and amount.
        val fieldsData = data.fieldsData.copy(walletMethod = payoutMethod, amount = amount)
        navigator.navigateTo(PayoutMethodFieldsScreen(fieldsData))
    }

    fun handlePayoutResponse(payoutResponse: CreatePayoutResponse, amount: String) {
        data.fieldsData.apply {
            interactor.reportPayoutError(walletMethod.title, currency, amount)

            // When confirmation is needed, only the confirm screen opens; the history navigation
            // and form reset below are skipped.
            if (payoutResponse.needConfirmation) {
                navigator.showScreen(ConfirmPayoutScreen(payoutResponse.payoutId))
            } else {
                // The result screen appears only when there is a message, but the history
                // replacement and form reset still run without one.
                if (!payoutResponse.messageTranslation.isNullOrEmpty()) {
                    val message = payoutResponse.messageTranslation
                    // An empty or null button text becomes null, e.g. "" gives null, so the result
                    // screen gets no action button.
                    val actionButton = payoutResponse.buttonTextTrasnaltion.isNullOrEmpty().let { if (it) null else payoutResponse.buttonTextTrasnaltion }

                    mixpanelEventHandler.close()
                    navigator.showScreen(PayoutResultScreen(true, message, actionButton))
                }

                navigator.replaceScreen(PayoutHistoryScreen)

                interactor.resetForm()
            }
        }
    }

}
