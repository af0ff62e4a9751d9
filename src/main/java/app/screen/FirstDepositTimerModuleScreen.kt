/*
 * An argument-free screen object whose createFragment returns
 * FirstDepositTimerFragment.newInstance() on each call.
 */
package app.screen

import firstdeposit.timer.presentation.FirstDepositTimerFragment

data object FirstDepositTimerModuleScreen : FragmentScreen<FirstDepositTimerFragment> {

    override fun createFragment() = FirstDepositTimerFragment.newInstance()
}
