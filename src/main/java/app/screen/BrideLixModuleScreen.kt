package app.screen

import bridelix.BrideLixFragment

/**
 * Single stateless instance; every createFragment call still builds a new fragment.
 */
data object BrideLixModuleScreen : FragmentScreen<BrideLixFragment> {

    override fun createFragment() = BrideLixFragment.newInstance()
}
