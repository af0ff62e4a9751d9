/*
 * Loads device info as soon as the view model is created and puts it into the debug state. The
 * other methods forward fragment actions to the info provider or the navigator.
 */
package app.debug

import app.diagnostics.DeviceInfoProvider
import androidx.lifecycle.viewModelScope
import app.coroutines.subscribeAction
import app.info.AppInfo
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import brarono.app.core.ui.navigation.LoyaltyProgramHomeScreen

class DebugViewModel(
    private val interactor: DeviceInfoProvider,
    private val navigator: Navigator,
) : BaseViewModel<DebugUiState, Any>(DebugUiState()) {

    init {
        loadDataAndSetupUi()
    }

    private fun loadDataAndSetupUi() {
        // Runs getDeviceInfo in viewModelScope with loader and error handling attached; on success
        // the returned list, named uiState here, replaces the state's items.
        viewModelScope.subscribeAction(
            interactor::getDeviceInfo,
            doOnSuccess = { uiState ->
                updateUiOnce {
                    it.withItems(uiState)
                }
            },
            attachLoaderHandler = true,
            attachErrorHandler = true,
        )
    }

    fun copyToClipBoard(info: AppInfo) {
        // Only the item's value is copied, not its whole AppInfo.
        interactor.copyToClipboard(info.value)
    }

    fun openLoyaltyProgram() {
        navigator.navigateTo(LoyaltyProgramHomeScreen)
    }

    fun navigateBack() {
    navigator.back()}
}
