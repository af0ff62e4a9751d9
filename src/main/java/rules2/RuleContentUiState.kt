/*
 * State for one rules page: toolbar title and HTML body.
 */
package rules2

import app.core.empty.BaseUiState

data class RuleContentUiState(
    override val isInitializedOnce: Boolean = false,
    val title: String = "",
    val content: String = ""
) : BaseUiState()
