/*
 * Shows a non-cancelable confirmation dialog whose content is an inflated layout and whose only
 * button runs a caller-supplied callback before the dialog dismisses itself. Callers build it with
 * newInstance, may set the callback with setOnConfirm, and then show it through showIn, which tags
 * it in the activity's fragment manager by the class's simple name.
 */
package app.confirm

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.ids.views.LayoutIds
import app.core.resources.StringRes

class ConfirmDialogFragment : DialogFragment() {

    companion object {

        fun newInstance(): ConfirmDialogFragment {
            return ConfirmDialogFragment().apply {
                isCancelable = false
            }
        }
    }

    /**
     * Kept only in memory, so it is null again after the system recreates the fragment.
     */
    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirm(listener: (() -> Unit)?) {
        onConfirm = listener
    }

    fun showIn(activity: FragmentActivity) {
        show(activity.supportFragmentManager, ConfirmDialogFragment::class.java.simpleName)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(context).inflate(LayoutIds.firstLayoutId, null, false)
        return AlertDialog.Builder(requireContext())
            .setView(view)
            .setPositiveButton(StringRes.confirmButtonText) { _, _ ->
                onConfirmClicked()
            }
            .create()
    }

    private fun onConfirmClicked() {
        onConfirm?.invoke()
        dismiss()
    }
}
