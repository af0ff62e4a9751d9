/*
 * Forwards the version and a non-null description to update.newversion.NewVersionUpdateFragment,
 * which is not the same-named class in app.update3.
 */
package app.screen

import update.newversion.NewVersionUpdateFragment

data class NewVersionUpdateListModuleScreen(
    private val newVersion: String,
    private val description: String
) : FragmentScreen<NewVersionUpdateFragment> {

    override fun createFragment() = NewVersionUpdateFragment.newInstance(newVersion, description)
}
