/*
 * An argument-free screen object whose createFragment returns FirstDepositFragment.newInstance().
 */
package app.screen

import bonus.firstdeposit.FirstDepositFragment

data object FirstDepositModuleScreen : FragmentScreen<FirstDepositFragment> {

    override fun createFragment() = FirstDepositFragment.newInstance()
}
