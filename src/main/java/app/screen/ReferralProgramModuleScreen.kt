/*
 * Navigation screen showing ReferralProgramFragment, built by its create factory.
 */
package app.screen

import app.command.ReferralProgramFragment

data object ReferralProgramModuleScreen : FragmentScreen<ReferralProgramFragment> {

    override fun createFragment(): ReferralProgramFragment =
        ReferralProgramFragment.create()
}
