package app.screen

import app.jalriza.JalriZaFragment

/**
 * Argument-free singleton screen; createFragment always calls newInstance with nothing.
 */
data object JalriZaModuleScreen : FragmentScreen<JalriZaFragment> {

    override fun createFragment() = JalriZaFragment.createFragment()
}
