package valvaLix

import app.mvvm.BaseViewModel
import app.navigation.Navigator

class ValvaLixViewModel(
    private val navigator: Navigator,
    errorTypeCode: Int,
) : BaseViewModel<ValvaLixUiState, Any>(ValvaLixUiState(errorTypeCode)  ) {

    /**
     * Shows the progress bar before navigating back, so the screen reads as busy while it leaves.
     */
    fun closeScreen() {
        updateUi { it.copy(showLoading = true) }
        navigator.navigateBack()
    }
}
