/*
 * Shows a non-cancelable alert with a text, an icon and two clickable views, and runs
 * caller-supplied callbacks. Text and icon resource id come from the arguments bundle set in
 * newInstance. Callbacks live only in fields and are set through setOnConfirm and setOnDismiss
 * before showing. A click runs its action, then dismiss triggers onDismiss, which runs the dismiss
 * action, so confirming calls both in that order.
 */
package dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.binding13.ButtonImagesBinding

class InfoDialog : DialogFragment() {
    private var confirmAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null
    private var dismissAction: (() -> Unit)? = null

    init {
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated without a parent because the AlertDialog hosts the root view.
        val binding = ButtonImagesBinding.inflate(LayoutInflater.from(context), null, false)
        binding.apply {
            label.text = requireArguments().getCharSequence("dlg_text")
            // The icon argument must be a drawable resource id; ContextCompat.getDrawable throws
            // for an id that does not exist.
            secondaryImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    requireArguments().getInt("dlg_info_icon")
                )
            )
            image.setOnClickListener(::onCancelClicked)
            button.setOnClickListener(::onConfirmClicked)
        }
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one after either click.
        dismissAction?.invoke()
    }

    private fun onCancelClicked(view: View) {
        cancelAction?.invoke()
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        confirmAction?.invoke()
        dismiss()
    }

    fun setOnConfirm(block: (() -> Unit)?) {
        confirmAction = block
    }

    fun setOnDismiss(block: (() -> Unit)?) {
        dismissAction = block
    }

    fun showIn(activity: FragmentActivity) {
        show(activity.supportFragmentManager, InfoDialog::class.java.simpleName)
    }

    companion object {
        fun newInstance(text: CharSequence, infoIcon: Int): InfoDialog {
            val fragment = InfoDialog()
            fragment.arguments = bundleOf("dlg_text" to text, "dlg_info_icon" to infoIcon)

            return fragment
        }
    }
}
