/*
 * Asks the user to confirm, using a single OK button. newInstance stores an icon resource id and a
 * message in the arguments and makes the dialog non-cancelable, so back presses and outside
 * touches do not close it. onCreateDialog fills the layout from those arguments, using a launcher
 * icon and a stock confirm text as fallbacks. On OK, the callback given to setOnConfirmListener
 * runs just before the dialog is dismissed.
 */
package app.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.core.resources.StringRes
import app.databinding2.DialogConfirmBinding
import app.bootstrap.DrawableRes

class ConfirmDialog : DialogFragment() {

    /**
     * Kept only in memory; if it is null when OK is pressed, OK just closes the dialog.
     */
    private var onConfirmListener: (() -> Unit)? = null

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirmListener = listener
    }

    fun showIn(activity: FragmentActivity) {
        show(
            activity.supportFragmentManager,
            ConfirmDialog::class.java.simpleName
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val binding = DialogConfirmBinding.inflate(LayoutInflater.from(context), null, false)
        // The fallbacks apply only when a key is absent, as with a dialog created without
        // newInstance.
        binding.ivIcon.setImageResource(requireArguments().getInt(ARG_ICON, DrawableRes.ic_launcher_foreground))
        binding.tvMessage.text = requireArguments().getString(ARG_MESSAGE, getString(StringRes.common_confirm_message))

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(StringRes.common_action_ok) { _, _ ->
                onConfirmListener?.invoke()
                dismiss()
            }
            .create()
    }

    companion object {

        private const val ARG_ICON = "arg_icon"
        private const val ARG_MESSAGE = "arg_message"

        /**
         * iconId must be a drawable resource id, since it goes straight to setImageResource.
         */
        fun newInstance(iconId: Int, message: String): ConfirmDialog {
            return ConfirmDialog().apply {
                arguments = bundleOf(
                    ARG_ICON to iconId,
                    ARG_MESSAGE to message,
                )
                isCancelable = false
            }
        }
    }
}
