/*
 * Navigation screen that shows a new InsuranceFragment from its newInstance factory.
 */
package app.screen

import insurance3.InsuranceFragment

data object InsuranceModuleScreen : FragmentScreen<InsuranceFragment> {

    override fun createFragment(): InsuranceFragment = InsuranceFragment.newInstance()
}
