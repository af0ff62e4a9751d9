/*
 * Immutable jackpot screen state whose fields all default to null or not-ready. Its two rules
 * fields override RulesUiState.
 */
package jackpot2

import app.selvitor.RulesUiState
import brarono.app.core.data.model.bonus.Jackpot
import brarono.app.core.data.model.bonus.RuleItem

data class JackpotUiState(
    val isUiReady: Boolean = false,
    val jackpot: Jackpot? = null,
    val timer: String? = null,
    override val rulesHeader: CharSequence? = null,
    override val rules: List<RuleItem>? = null) : RulesUiState()
