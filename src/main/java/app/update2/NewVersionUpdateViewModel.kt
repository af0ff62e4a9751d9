/*
 * Maps each screen action to one Navigator call: going back, setting a result under the key
 * new_version with Unit, replacing the current screen with the update screen, or navigating to the
 * change list with the version and description.
 */
package app.update2

import app.core.empty.DefaultEmptyState
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import brarono.app.core.ui.navigation.NewVersionUpdateListScreen
import brarono.app.core.ui.navigation.NewVersionUpdateScreen

class NewVersionUpdateViewModel(
  private val navigator: Navigator
) : BaseViewModel<DefaultEmptyState, Any>(initUi = DefaultEmptyState) {

  fun onBack() {
    navigator.goBack()
  }

  fun sendResultNewVersion() {
    navigator.setResult("new_version", Unit)
  }

  fun openUpdateScreen() {
    navigator.replaceScreen(NewVersionUpdateScreen)
  }

  fun openUpdateList(newVersion: String, description: String) {
    navigator.navigateTo(NewVersionUpdateListScreen(newVersion, description))
  }
}
