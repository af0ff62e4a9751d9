/*
 * Supplies one level of the rules tree and routes node clicks. At creation it sets the title from
 * the given node. It then uses that node's children if there are any, and otherwise fetches the
 * whole tree from RulesProvider, with loader and error handling attached. A node with no children
 * opens a content screen, and any other node opens another tree screen for that node.
 */
package rules.tree2

import androidx.lifecycle.viewModelScope
import app.coroutines.launchRequest
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import brarono.app.core.data.model.rules.Rules
import brarono.app.core.ui.navigation.RuleContentScreen
import brarono.app.core.ui.navigation.RulesTreeScreen
import rules.RulesProvider

class RulesTreeViewModel(
    private val interactor: RulesProvider,
    private val navigator: Navigator,
    private val rootRule: Rules?,
) : BaseViewModel<RulesTreeUiState, Any>(initUi = RulesTreeUiState()) {

    init {
        setInitialState()
        loadRulesTree()
    }

    private fun setInitialState() {
        updateUiOnce {
            it.copy(title = rootRule?.node)
        }
    }

    private fun loadRulesTree() {
        val children = rootRule?.children
        // A null root and a root with empty children both lead to a full fetch.
        if (!children.isNullOrEmpty()) {
            // already loaded parent node with children
            updateUiOnce {
                it.copy(isInitializedOnce = true, rules = children)
            }
        } else {
            // load all tree of not initialized node
            viewModelScope.launchRequest(
                interactor::getRules,
                onSuccess = { list ->
                    updateUiOnce { ui ->
                        val rules = if (list.size == 1) list.first().children.orEmpty() else list
                        ui.copy(isInitializedOnce = true, rules = rules)
                    }
                },
                attachLoaderHandler = true,
                attachErrorHandler = true,
            )
        }
    }

    fun goBack() {
        navigator.back()
    }

    fun onNodeClick(node: Rules) {
        // Null and empty children both count as a leaf, so the node opens as content.
        if (node.children.isNullOrEmpty()) {
            navigator.navigateTo(RuleContentScreen(node))
        } else {
            navigator.navigateTo(RulesTreeScreen(node))
        }
    }
}
