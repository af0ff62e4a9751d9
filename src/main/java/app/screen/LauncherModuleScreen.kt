/*
 * A screen object visible only within its module, with no arguments. createFragment delegates to
 * LauncherFragment.Companion.create().
 */
package app.screen

import launcher2.LauncherFragment

internal data object LauncherModuleScreen : FragmentScreen<LauncherFragment> {
    override fun createFragment(): LauncherFragment {
        return LauncherFragment.Companion.create()
    }
}
