package helpers

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.core.resources.StringRes

/**
 * Asks the user before an action of [fragment] runs, and asks for the notification permission.
 * It is made as a field of its fragment, so its permission launcher is registered before the
 * fragment is created, as the activity result API requires.
 */
class InfoDialogHelper(private val fragment: Fragment) {

    private var onPermissionResult: (Boolean) -> Unit = {}

    private val permissionLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onPermissionResult(granted)
        }

    /**
     * Shows the info dialog: its confirm button runs [positiveAction]; its cancel button, or
     * closing the dialog otherwise, runs [negativeAction].
     */
    fun show(positiveAction: () -> Unit, negativeAction: () -> Unit = {}) {
        AlertDialog.Builder(fragment.requireContext())
            .setMessage(StringRes.info_dialog_message)
            .setPositiveButton(StringRes.ok) { _, _ -> positiveAction() }
            .setNegativeButton(StringRes.cancel) { _, _ -> negativeAction() }
            .setOnCancelListener { negativeAction() }
            .show()
    }

    /**
     * The user has accepted the screen's disclaimer: the system asks for the notification
     * permission; once granted [onDisclaimerAccepted] runs, once refused [onPermissionResult] gets
     * false. Both run when the system answers, while the fragment that asked still stands (its
     * result reaches no fragment that is gone).
     */
    fun showPermissionRequest(onDisclaimerAccepted: () -> Unit, onPermissionResult: (Boolean) -> Unit) {
        this.onPermissionResult = { granted -> if (granted) onDisclaimerAccepted() else onPermissionResult(false) }
        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
