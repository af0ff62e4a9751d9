/*
 * Holds a text string and passes it to InfoDialogFragment.newInstance whenever createFragment
 * runs.
 */
package app.screen

import app.refill.InfoDialogFragment

data class RefillMethodOfflineModuleScreen(
    val text: String
) : FragmentScreen<InfoDialogFragment> {
    override fun createFragment(): InfoDialogFragment {
        return InfoDialogFragment.newInstance(text)
    }
}
