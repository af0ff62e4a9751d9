/*
 * Opens the rules dialog; the fragment converts the title to a String before passing it on.
 */
package app.command

import brarono.app.core.data.model.bonus.RuleItem

data class ShowRulesDialog(
    val title: CharSequence,
    val rules: List<RuleItem>,
) : ReferralUiSignal
