/*
 * Navigation screen showing ReferralProgramStatFragment, built fresh by its newInstance factory
 * each time.
 */
package app.screen

import app.referral.ReferralProgramStatFragment

data object ReferralProgramStatModuleScreen : FragmentScreen<ReferralProgramStatFragment> {

    override fun createFragment(): ReferralProgramStatFragment =
        ReferralProgramStatFragment.newInstance()
}
