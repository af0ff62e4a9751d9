/*
 * Navigation screen whose fragment is the dialog returned by
 * popupCreator.withdrawalRestricted(resultKey); the DialogFactory and resultKey both come from the
 * constructor.
 */
package app.screen

import androidx.appcompat.app.AppCompatDialogFragment
import app.balance.dialog.DialogFactory

data class EnableNotificationsModuleScreen(
    val popupCreator: DialogFactory,
    val resultKey: String,
) : FragmentScreen<AppCompatDialogFragment> {
    override fun createFragment(): AppCompatDialogFragment {
        return popupCreator.withdrawalRestricted(resultKey)
    }
}
