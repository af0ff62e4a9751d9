/*
 * Starts with a state built from the version and description. dismiss passes
 * NewVersionUpdateScreen to the navigator.
 */
package update.newversion

import app.mvvm.BaseViewModel
import app.navigation.Navigator
import brarono.app.core.ui.navigation.NewVersionUpdateScreen

class NewVersionUpdateViewModel(
    private val navigator: Navigator,
    version: String,
    description: String,
) : BaseViewModel<NewVersionUpdateListUiState, Any>(NewVersionUpdateListUiState(version, description)) {

    fun dismiss() {
        navigator.navigate(NewVersionUpdateScreen)
    }

}
