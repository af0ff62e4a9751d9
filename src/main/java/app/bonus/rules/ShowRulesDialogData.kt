/*
 * Signal carrying a rules dialog's title and rule list; toString labels it ShowRulesDialog.
 */
package app.bonus.rules

import brarono.app.core.data.model.bonus.RuleItem

data class ShowRulesDialogData(val title: CharSequence, val rules: List<RuleItem>) : ReferralRegUiSignal {

    override fun toString(): String {
        return "ShowRulesDialog(title=$title, rules=$rules)"
    }
}
