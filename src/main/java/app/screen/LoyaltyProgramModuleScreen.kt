/*
 * Argument-free singleton screen that builds a LoyaltyProgramFragment through its newInstance
 * factory whenever navigation asks for it.
 */
package app.screen

import app.loyalty3.LoyaltyProgramFragment

data object LoyaltyProgramModuleScreen : FragmentScreen<LoyaltyProgramFragment> {

    override fun createFragment(): LoyaltyProgramFragment {
        return LoyaltyProgramFragment.newInstance()
    }
}
