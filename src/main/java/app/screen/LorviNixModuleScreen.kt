package app.screen

import lorvinix.LorviNixFragment

/**
 * Screens differ when either the path or the fromDrawer flag differs.
 */
data class LorviNixModuleScreen(private val path: String, private val fromDrawer: Boolean) :
    FragmentScreen<LorviNixFragment> {

    override fun createFragment(): LorviNixFragment {
        return LorviNixFragment.newInstance(path, fromDrawer)
    }
}
