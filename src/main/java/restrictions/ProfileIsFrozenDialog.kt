package restrictions

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import app.core.resources.StringRes

/**
 * Tells the user that the profile is frozen, so the action that opened it is not available; its
 * button closes it.
 */
class ProfileIsFrozenDialog : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(StringRes.profile_is_frozen_title)
            .setMessage(StringRes.profile_is_frozen_message)
            .setPositiveButton(StringRes.ok) { _, _ -> dismiss() }
            .create()

    companion object {
        fun newInstance(): ProfileIsFrozenDialog = ProfileIsFrozenDialog()
    }
}
