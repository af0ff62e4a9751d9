/*
 * Snapshot of the first-deposit screen. Every field defaults to null or false, so a fresh instance
 * renders empty texts with the content hidden; rulesHeader and rules feed the shared rules block.
 */
package bonus.firstdeposit

import brarono.app.core.data.model.bonus.RuleItem
import app.selvitor.RulesUiState

data class FirstDepositUiState(
  val isUiReady: Boolean = false,
  val firstTitle: CharSequence? = null,
  val secondTitle: CharSequence? = null,
  val description: CharSequence? = null,
  val firstDepositText: String? = null,
  val getBonusButtonText:  CharSequence? = null,
  val stepsTitles: Triple<CharSequence, CharSequence, CharSequence>? = null,
  override val rulesHeader: CharSequence? = null,
  override val rules: List<RuleItem>? = null
) : RulesUiState()
