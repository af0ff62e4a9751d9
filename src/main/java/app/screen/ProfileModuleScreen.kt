/*
 * An argument-free screen object whose createFragment returns CreatioPresenterBinding.create() as
 * its fragment.
 */
package app.screen

import app.profile.ui.CreatioPresenterBinding

data object ProfileModuleScreen : FragmentScreen<CreatioPresenterBinding> {

    override fun createFragment() = CreatioPresenterBinding.create()
}
