/*
 * Turns refill errors and submissions into view feedback, analytics tracking and navigation back
 * to the refill screen, reading the method and currency from the shared PresenterData.
 */
package refill.presenter

import app.coroutines.ErrorParser
import app.navigation.Navigator
import interactor2.RefillInteractor
import brarono.app.core.data.model.Errors
import brarono.app.core.ui.navigation.RefillScreen
import refill.view.MethodFieldsViewState
import retrofit2.HttpException

internal class RefillActions(
        private val interactor: RefillInteractor,
        private val navigator: Navigator,
        private val data: PresenterData,
        private val viewState: MethodFieldsViewState
) {

    fun handleError(title: String, throwable: Throwable?) {
        val fieldsData = data.fieldsData

        // Only HTTP errors are parsed for a body; any other throwable leaves errors null, so the
        // message is null and the branch below shows the throwable itself.
        val errors = (throwable as? HttpException)?.let {
            ErrorParser.parseError(it, Errors::class.java)
        }
        val errorInfo = errors?.errors?.firstOrNull()

        val field = errorInfo?.property
        val message = errorInfo?.message ?: errors?.message

        // A field error keeps the user on the form; every other case navigates back after showing
        // feedback. Failure is tracked in both cases.
        if (field != null && fieldsData.walletMethod.containsField(field)) {
            viewState.showFieldError(field, errorMessage = message)
        } else {
            if (message != null) {
                viewState.showMessage(message)
            } else if (throwable != null) {
                viewState.showError(throwable)
            } else {
                viewState.showGenericError()
            }

            navigator.backTo(RefillScreen)
        }

        interactor.trackRefillFailure(title, data.fieldsData.currency, "0", message)
    }

    fun submitRefill() {
        val fieldsData = data.fieldsData
        interactor.trackRefillAttempt(fieldsData.walletMethod.name, fieldsData.currency, data.enteredParams["amount"] ?: "")
        navigator.backTo(RefillScreen)
    }

}
