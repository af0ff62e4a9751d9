package app.screen

import obdemex.presentation.BetCashoutFragment

/**
 * Takes no arguments, so one shared object serves all navigations here.
 */
data object BetCashoutModuleScreen : FragmentScreen<BetCashoutFragment> {

    override fun createFragment(): BetCashoutFragment = BetCashoutFragment.newInstance()
}
