/*
 * Singleton navigation screen whose fragment is built by DebugFragment.newInstance on each
 * createFragment call.
 */
package app.screen

import app.debug.DebugFragment

data object DebugModuleScreen : FragmentScreen<DebugFragment> {
    override fun createFragment(): DebugFragment {
        return DebugFragment.newInstance()
    }
}
