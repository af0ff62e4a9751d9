/*
 * Keeps the dialog's current ScreenFlow in UI state. It starts with the flow from its constructor,
 * then copies every value from the interactor's screenFlow into state. Each value of the
 * interactor's submitEnabled is sent as a ShowLoading signal. closeRecovery asks the navigator to
 * close PasswordRecoveryScreen.
 */
package app.passwordrecovery

import androidx.lifecycle.viewModelScope
import app.coroutines.subscribeFlow
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import app.passwordrecovery.interactor.PasswordRecoveryInteractor
import brarono.app.core.data.model.password_recovery.ScreenFlow
import brarono.app.core.ui.navigation.PasswordRecoveryScreen

internal class PasswordRecoveryViewModel(
    private val interactor: PasswordRecoveryInteractor,
    private val navigator: Navigator,
    screenFlow: ScreenFlow,
) : BaseViewModel<PasswordRecoveryUiState, PasswordRecoverySignal>(PasswordRecoveryUiState()) {

    init {
        setScreenFlow(screenFlow = screenFlow)

        // The constructor's flow is set before the subscriptions start, so values from the
        // interactor replace it once they arrive.
        subscribeShowHideLoading()
        subscribePasswordRecoveryScreenFlow()
    }

    fun closeRecovery() {
        navigator.closeScreen(PasswordRecoveryScreen::class)
    }

    private fun setScreenFlow(screenFlow: ScreenFlow) {
        applyUiState { withScreenFlow(screenFlow) }
    }

    private fun subscribePasswordRecoveryScreenFlow() {
        viewModelScope.subscribeFlow(interactor.screenFlow, doAction = {
            setScreenFlow(screenFlow = it)
        })
    }

    private fun subscribeShowHideLoading() {
        viewModelScope.subscribeFlow(interactor.submitEnabled, doAction = {
            sendSignal(ShowLoading(it))
        })
    }
}
