package app.screen

import app.jalriza.CyberHomeFragment

/**
 * Argument-free singleton screen; createFragment always calls newInstance with nothing.
 */
data object CyberHomeModuleScreen : FragmentScreen<CyberHomeFragment> {

    override fun createFragment() = CyberHomeFragment.createFragment()
}
