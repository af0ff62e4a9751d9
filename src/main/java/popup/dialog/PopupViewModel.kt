/*
 * Turns each popup outcome into a PopupResult sent through the navigator under the dialog's result
 * key, so the screen that opened it can tell the outcomes apart.
 */
package popup.dialog

import app.core.empty.DefaultEmptyState
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import brarono.app.core.data.model.PopupResult

class PopupViewModel(
    private val navigator: Navigator,
    private val resultKey: String,
) : BaseViewModel<DefaultEmptyState, Any>(DefaultEmptyState) {
    fun sendDismissedWithNoAction() { navigator.sendResult(resultKey, PopupResult.DismissedWithNoAction) }
    fun sendActionTriggered() { navigator.sendResult(resultKey, PopupResult.ActionTriggered) }
    fun sendSecondActionTriggered() { navigator.sendResult(resultKey, PopupResult.SecondActionTriggered) }
    /**
     * Only navigates back and sends no result itself.
     */
    fun close() { navigator.back() }
}
