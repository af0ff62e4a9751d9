/*
 * Navigation screen that leaves dialog creation to the DialogFactory it is given and asks that
 * factory for duplicateEmailError keyed by resultKey.
 */
package app.screen

import androidx.appcompat.app.AppCompatDialogFragment
import app.balance.dialog.DialogFactory

/**
 * Because popupCreator is a constructor property, it takes part in this data class's equals and
 * hashCode along with resultKey.
 */
data class EmailDuplicateModuleScreen(
    val popupCreator: DialogFactory,
    val resultKey: String,
) : FragmentScreen<AppCompatDialogFragment> {
    override fun createFragment(): AppCompatDialogFragment {
        return popupCreator.duplicateEmailError(resultKey)
    }
}
