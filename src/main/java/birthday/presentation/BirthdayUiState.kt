/*
 * Holds the immutable screen state: a readiness flag, header texts, and rule fields that are
 * passed up to RulesUiState.
 */
package birthday.presentation

import app.selvitor.RulesUiState
import brarono.app.core.data.model.bonus.RuleItem

data class BirthdayUiState(
    val isUiReady: Boolean = false,
    val title: CharSequence? = null,
    val description: CharSequence? = null,
    override val rulesHeader: CharSequence? = null,
    override val rules: List<RuleItem>? = null
) : RulesUiState(rulesHeader, rules)
