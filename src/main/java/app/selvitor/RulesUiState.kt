/*
 * Base UI state holding a rules header and list, each null by default.
 */
package app.selvitor

import app.core.empty.BaseUiState
import brarono.app.core.data.model.bonus.RuleItem

abstract class RulesUiState(
    open val rulesHeader: CharSequence? = null,
    open val rules: List<RuleItem>? = null,
) : BaseUiState()
