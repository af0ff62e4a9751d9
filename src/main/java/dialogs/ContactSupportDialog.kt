/*
 * Shows a fixed-text alert whose positive button opens SupportContactsScreen through the Navigator
 * resolved from Koin, and whose negative button cancels the dialog.
 */
package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import core.R
import brarono.app.core.ui.navigation.SupportContactsScreen
import app.navigation.Navigator
import org.koin.android.ext.android.inject

class ContactSupportDialog : AppCompatDialogFragment() {

    /**
     * Resolved lazily on first use, so a missing Koin binding would first surface on a positive
     * click.
     */
    private val router by inject<Navigator>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.error_user_has_not_enough_money)
            .setCancelable(false)
            .setPositiveButton(R.string.contact_support_title) { dialog, _ -> onPositiveClick(dialog) }
            .setNegativeButton(R.string.action_cancel) { dialog, _ -> onNegativeClick(dialog) }
            .create()

    private fun onPositiveClick(dialog: DialogInterface) {
        // AlertDialog buttons dismiss the dialog after their listener returns, so navigation is
        // all that is needed here.
        router.navigateTo(
            SupportContactsScreen()
        )
    }

    private fun onNegativeClick(dialog: DialogInterface) {
        dialog.cancel()
    }

    companion object {
        fun newInstance(): ContactSupportDialog {
            return ContactSupportDialog()
        }
    }
}
