/*
 * Navigation screen showing a JackpotFragment built by its create factory.
 */
package app.screen

import jackpot2.JackpotFragment

data object JackpotModuleScreen : FragmentScreen<JackpotFragment> {
    override fun createFragment(): JackpotFragment = JackpotFragment.create()
}
