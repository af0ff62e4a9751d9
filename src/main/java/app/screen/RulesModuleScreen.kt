package app.screen

import rules.tree2.RulesTreeFragment

/**
 * The rules tree from its root: no node is given.
 */
data object RulesModuleScreen : FragmentScreen<RulesTreeFragment> {

    override fun createFragment(): RulesTreeFragment = RulesTreeFragment.newInstance(null)
}
