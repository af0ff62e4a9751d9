/*
 * Screen passing the required flag, version string and a description that may be null straight to
 * NewVersionAvailableFragment.newInstance.
 */
package app.screen

import app.update2.NewVersionAvailableFragment

data class NewVersionAvailableModuleScreen(
    private val required: Boolean,
    private val newVersion: String,
    private val description: String?
) : FragmentScreen<NewVersionAvailableFragment> {

    override fun createFragment() = NewVersionAvailableFragment.newInstance(required, newVersion, description)
}
