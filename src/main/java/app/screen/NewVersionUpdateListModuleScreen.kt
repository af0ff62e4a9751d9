package app.screen

import updatelist.NewVersionUpdateListFragment

/**
 * Unlike the available-version screen, description here is non-null and part of equality.
 */
data class NewVersionUpdateListModuleScreen(
    private val newVersion: String,
    private val description: String
) : FragmentScreen<NewVersionUpdateListFragment> {

    override fun createFragment() = NewVersionUpdateListFragment.newInstance(newVersion, description)
}
