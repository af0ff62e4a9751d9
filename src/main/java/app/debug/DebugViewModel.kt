package app.debug

import app.interactor.AppInfoInteractor
import androidx.lifecycle.viewModelScope
import app.coroutines.subscribeAction
import app.info.AppInfo
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import brarono.app.core.ui.navigation.LoyaltyProgramHomeScreen

class DebugViewModel(
    private val interactor: AppInfoInteractor,
    private val navigator: Navigator,
) : BaseViewModel<DebugUiState, Any>(DebugUiState()) {

    init {
        // Loading starts once, when the view model is created, so recreating the fragment does not
        // reload.
        loadDataAndSetupUi()
    }

    private fun loadDataAndSetupUi() {
        viewModelScope.subscribeAction(
            interactor::loadAppInfo,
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
        // Only the value of the item is copied, not its label.
        interactor.copy(info.value)
    }

    fun openLoyaltyProgram() {
        navigator.navigateTo(LoyaltyProgramHomeScreen)
    }

    fun navigateBack() {
    navigator.back()}
}
