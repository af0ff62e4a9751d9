/*
 * The error code sets the initial state, and closeScreen turns on loading before it navigates
 * back.
 */
package valvaLix

import app.mvvm.BaseViewModel
import app.navigation.Navigator

class LauncherErrorViewModel(
    private val navigator: Navigator,
    errorTypeCode: Int,
) : BaseViewModel<LauncherErrorUiState, Any>(LauncherErrorUiState(errorTypeCode)  ) {

    fun closeScreen() {
        updateUi { it.copy(showLoading = true) }
        navigator.navigateBack()
    }
}
