/*
 * Navigation screen showing ReferralProgramRegFragment, built fresh by its create factory each
 * time.
 */
package app.screen

import app.bonus.rules.ReferralProgramRegFragment

data object ReferralProgramRegistrationModuleScreen : FragmentScreen<ReferralProgramRegFragment> {

    override fun createFragment(): ReferralProgramRegFragment =
        ReferralProgramRegFragment.create()
}
