/*
 * A view model for a rules screen that starts with an empty UI state and navigates straight to the
 * given rules node.
 */
package rules.tree

import app.analytics3.MixpanelEventHandler2
import brarono.app.core.data.model.rules.Rules
import brarono.app.core.ui.navigation.RulesTreeScreen
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import app.core.empty.DefaultEmptyState

class RulesTreePresenter(
    private val navigator: Navigator,
    private val mixpanelApplicationEventHandler: MixpanelEventHandler2,
    node: Rules,
) : BaseViewModel<DefaultEmptyState, Any>(
    initUi = DefaultEmptyState,
) {
    init {
        // Navigation happens as soon as the view model is constructed.
        navigator.navigateTo(RulesTreeScreen(node))
    }

    fun onCloseClicked() {
        // The back click is tracked before navigating back.
        mixpanelApplicationEventHandler.trackBackClick()
        navigator.back()
    }
}
