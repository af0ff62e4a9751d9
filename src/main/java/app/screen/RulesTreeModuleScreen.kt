/*
 * Screen carrying a Rules node that may be null, passed as is to RulesTreeFragment.newInstance.
 */
package app.screen

import brarono.app.core.data.model.rules.Rules
import rules.tree2.RulesTreeFragment

data class RulesTreeModuleScreen(
    private val node: Rules?
) : FragmentScreen<RulesTreeFragment> {

    override fun createFragment() = RulesTreeFragment.newInstance(node)
}
