/*
 * Screen state: optional toolbar title, the current list of nodes, and whether the first load has
 * finished.
 */
package rules.tree2

import app.core.empty.BaseUiState
import brarono.app.core.data.model.rules.Rules

data class RulesTreeUiState(
    override val isInitializedOnce: Boolean = false,
    val title: String? = null,
    val rules: List<Rules> = listOf(),
) : BaseUiState()
