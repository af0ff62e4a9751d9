/*
 * Navigation screen that shows a bet insurance fragment, built fresh by its newInstance factory.
 */
package app.screen

import bet.insurance.BetInsuranceFragment

data object BetInsuranceModuleScreen : FragmentScreen<BetInsuranceFragment> {

    override fun createFragment(): BetInsuranceFragment = BetInsuranceFragment.newInstance()
}
