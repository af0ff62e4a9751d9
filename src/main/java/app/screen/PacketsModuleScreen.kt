/*
 * Singleton navigation screen with no arguments; its fragment comes from
 * PacketsFragment.newInstance.
 */
package app.screen

import app.packets.ui.PacketsFragment

data object PacketsModuleScreen : FragmentScreen<PacketsFragment> {
    override fun createFragment(): PacketsFragment {
        return PacketsFragment.newInstance()
    }
}
