/*
 * Wraps one Rules node and hands it to RulesFragment.newInstance, so each fragment is built for
 * that node.
 */
package app.screen

import brarono.app.core.data.model.rules.Rules
import rules2.RulesFragment

data class RuleContentModuleScreen(
    private val node: Rules
) : FragmentScreen<RulesFragment> {

    override fun createFragment(): RulesFragment {
        return RulesFragment.newInstance(node)
    }
}
