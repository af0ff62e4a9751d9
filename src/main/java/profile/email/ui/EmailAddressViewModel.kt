/*
 * Turns screen changes into UI state. The start screen is applied once at construction, and then
 * each value from the interactor's screen flow replaces the screen that is shown.
 */
package profile.email.ui

import androidx.lifecycle.viewModelScope
import app.coroutines.subscribeFlowIn
import app.mvvm.BaseViewModel
import brarono.app.core.data.model.profile.email.ScreenFlow
import profile.email.interactor.EmailAddressInteractor

class EmailAddressViewModel(
    private val interactor: EmailAddressInteractor,
    startScreen: ScreenFlow
) : BaseViewModel<EmailAddressUiState, Any>(EmailAddressUiState()) {

    init {
        // This runs before observeState, so the first state already holds startScreen even if the
        // flow has not yet emitted.
        routeScreenFlow(startScreen)
        observeState()
    }

    private fun routeScreenFlow(screenFlow: ScreenFlow?) {
        updateUiOnce { it.copyWithScreen(screenFlow) }
    }

    private fun observeState() {
        viewModelScope.subscribeFlowIn(interactor.getScreenFlow(), onEach = {
            routeScreenFlow(it)
        })
    }
}
