package app.screen

import app.dalnotra.MyStatusFragment

/**
 * Opens the loyalty status page on the region that status names.
 */
data class MyStatusModuleScreen(
    val status: Int
) : FragmentScreen<MyStatusFragment> {

    override fun createFragment(): MyStatusFragment = MyStatusFragment.newInstance(status)
}
