/*
 * Defines a screen that leaves fragment creation to the DialogFactory it is given, calling that
 * factory's accountBlocked method with resultKey each time createFragment runs.
 */
package app.screen

import androidx.appcompat.app.AppCompatDialogFragment
import app.balance.dialog.DialogFactory

data class ProfileUnfilledModuleScreen(private val popupCreator: DialogFactory, private val resultKey: String) :
    FragmentScreen<AppCompatDialogFragment> {

    override fun createFragment() = popupCreator.accountBlocked(resultKey)
}
