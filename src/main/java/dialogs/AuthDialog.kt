/*
 * Shows a non-cancelable two-button alert and reports the user's choice to a ConfirmationListener
 * after dismissing itself. Callers create it through newInstance, may set the listener and the
 * title resource, then call showIn; the title resource must be set before the dialog is built.
 */
package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import core.R

class AuthDialog : DialogFragment() {

    private var listener: ConfirmationListener? = null

    /**
     * This value is passed to setTitle, so it must be a string resource id.
     */
    private var themeResId: Int = R.string.auth_dialog_outdated_title

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(themeResId)
            .setPositiveButton(R.string.auth_dialog_confirm) { dialog, _ -> onPositiveClick(dialog) }
            .setNeutralButton(R.string.auth_dialog_reject, { dialog, _ -> onNegativeClick(dialog) })
            .create()
    }

    private fun onPositiveClick(dialog: DialogInterface) {
        // The dialog is dismissed before notifying, with state loss allowed, so a click that
        // arrives after state saving does not throw.
        dismissAllowingStateLoss()
        listener?.onPositive()
    }

    private fun onNegativeClick(dialog: DialogInterface) {
        dismissAllowingStateLoss()
        listener?.onNegative()
    }

    fun setListener(listener: ConfirmationListener?) {
        this.listener = listener
    }

    fun setThemeResId(themeResId: Int) {
        this.themeResId = themeResId
    }

    fun showIn(activity: FragmentActivity) {

        show(activity.supportFragmentManager, TAG)
    }

    interface ConfirmationListener {
        fun onPositive()
        fun onNegative()
    }

    companion object {
        /**
         * Inside the companion, javaClass is the companion's own class, so this tag is that
         * class's simple name.
         */
        private val TAG = javaClass.simpleName

        fun newInstance(): AuthDialog {
            val fragment = AuthDialog()
            fragment.isCancelable = false

            return fragment
        }
    }
}
