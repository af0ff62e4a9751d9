/*
 * Internal screen for the toto bet fragment, created with the stored number. Equal numbers give
 * equal screens.
 */
package app.screen

import toto.bet.TotoBetFragment

internal data class TotoBetModuleScreen(
    private val number: Int
) : FragmentScreen<TotoBetFragment> {
    override fun createFragment(): TotoBetFragment = TotoBetFragment.newInstance(number)

    override fun toString(): String = "TotoBetModuleScreen(number=$number)"
}
