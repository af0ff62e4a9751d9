/*
 * Argument-free singleton screen that obtains a LoyaltyStartFragment from its newInstance factory
 * whenever navigation asks for it.
 */
package app.screen

import app.passwordrecovery.ui.LoyaltyStartFragment

data object LoyaltyStartModuleScreen : FragmentScreen<LoyaltyStartFragment> {

    override fun createFragment(): LoyaltyStartFragment {
        return LoyaltyStartFragment.newInstance()
    }
}
