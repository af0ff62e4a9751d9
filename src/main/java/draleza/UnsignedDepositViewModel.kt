/*
 * Loads the first-deposit bonus info as soon as it is constructed and turns it into dialog text.
 * Every exit, including a failed load, pops back to UnsignedDepositScreen and dismisses the
 * dialog. Registration then also navigates onward. Clearing the view model always posts a result
 * under the caller's key.
 */
package draleza

import androidx.lifecycle.viewModelScope
import app.coroutines.launchSafely
import app.core.common.Currency2 as Currency
import firstdeposit.UnsignedDepositInteractor
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import brarono.app.core.ui.navigation.UnsignedDepositScreen
import brarono.app.core.ui.navigation.RegistrationScreen

class UnsignedDepositViewModel(
    private val interactor: UnsignedDepositInteractor,
    private val navigator: Navigator,
    private val dismissResultKey: String
) : BaseViewModel<UnsignedDepositUiState, Any>(UnsignedDepositUiState()) {

    init {
        loadUnsignedFirstDepositInfo()
    }

    override fun onCleared() {
        // Sent however the dialog closed, whether by going back, registering or a failed load, so
        // the caller listening on dismissResultKey always hears about it.
        navigator.setResult(dismissResultKey, Unit)
        super.onCleared()
    }

    fun goBack() {
        navigator.popUntil(UnsignedDepositScreen::class)
        navigator.dismiss(answered = true)
    }

    fun openRegistration() {
        navigator.apply {
            // The dialog is popped and dismissed first, so RegistrationScreen is opened only after
            // this dialog is gone.
            popUntil(UnsignedDepositScreen::class)
            dismiss(answered = true)
            navigateTo(RegistrationScreen)
        }
    }

    private fun loadUnsignedFirstDepositInfo() {
        viewModelScope.launchSafely(
            interactor::getUnsignedFirstDepositInfo,
            onSuccess = { info ->
                val amount = Currency.formatWithCode(info.currency, info.amount)
                applyUiState { copy(amount = amount, freespins = info.freespinCount ?: "") }
            },
            onError = {
                navigator.popUntil(UnsignedDepositScreen::class)
                navigator.dismiss(answered = true)
            }
        )
    }
}
