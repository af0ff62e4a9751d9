/*
 * An argument-free screen object whose createFragment returns ProfileIsFrozenDialog.newInstance().
 */
package app.screen

import restrictions.ProfileIsFrozenDialog

data object ProfileIsFrozenModuleScreen : FragmentScreen<ProfileIsFrozenDialog> {

    override fun createFragment() = ProfileIsFrozenDialog.newInstance()
}
