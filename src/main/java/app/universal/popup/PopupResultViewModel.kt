/*
 * Relays the popup's outcome to the navigator as a result under the key it was created with. It
 * has one method per outcome: action triggered, or dismissed without action.
 */
package app.universal.popup

import brarono.app.core.data.model.PopupResult
import app.navigation.Navigator
import app.core.empty.DefaultEmptyState
import app.mvvm.BaseViewModel

class PopupResultViewModel(
    private val navigator: Navigator,
    private val resultKey: String,
) : BaseViewModel<DefaultEmptyState, Any>(DefaultEmptyState) {

    fun reportActionTriggered() {
        navigator.sendResult(resultKey, PopupResult.ActionTriggered)
    }

    fun reportDismissed() {
        navigator.sendResult(resultKey, PopupResult.DismissedWithNoAction)
    }
}
