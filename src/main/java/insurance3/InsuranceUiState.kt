/*
 * Holds the insurance screen state; every field starts empty, and the rules header and list fill
 * the shared rules contract.
 */
package insurance3

import app.selvitor.RulesUiState
import brarono.app.core.data.model.bonus.RuleItem

data class InsuranceUiState(
    val isUiReady: Boolean = false,
    val titleAndDescription: Pair<CharSequence?, CharSequence?>? = null,
    val gatherButton: CharSequence? = null,
    override val rulesHeader: CharSequence? = null,
    override val rules: List<RuleItem>? = null
) : RulesUiState()
