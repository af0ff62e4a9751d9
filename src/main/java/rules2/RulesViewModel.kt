/*
 * Builds the rules page state from the Rules entry passed in at construction, and forwards back
 * navigation to the navigator.
 */
package rules2

import app.mvvm.BaseViewModel
import app.navigation.Navigator
import brarono.app.core.data.model.rules.Rules

class RulesViewModel(private val navigator: Navigator, private val node: Rules) : BaseViewModel<RuleContentUiState, Any>(RuleContentUiState()) {

    init {
        // A null node or content field falls back to an empty string.
        updateUiOnce { ui ->
            ui.copy(
                isInitializedOnce = true,
                title = node.node ?: "",
                content = node.content ?: "",
            )
        }
    }

    fun navigateBack() {
        navigator.back()
    }

}
