/*
 * Shows InitialRegionFragment, passing initialRegion to its factory each time the fragment is
 * created.
 */
package app.screen

import app.dalnotra.InitialRegionFragment

data class LaunchMyStatusModuleScreen(
    val initialRegion: Int
) : FragmentScreen<InitialRegionFragment> {

    override fun createFragment(): InitialRegionFragment =
        InitialRegionFragment.newInstance(initialRegion)
}
