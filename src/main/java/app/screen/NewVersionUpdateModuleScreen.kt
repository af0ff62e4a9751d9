/*
 * Singleton screen with no arguments for app.update3.NewVersionUpdateFragment, built through
 * newInstance().
 */
package app.screen

import app.update3.NewVersionUpdateFragment

data object NewVersionUpdateModuleScreen : FragmentScreen<NewVersionUpdateFragment> {

    override fun createFragment() = NewVersionUpdateFragment.newInstance()
}
