/*
 * Shows a fixed text in a non-cancelable alert dialog whose two buttons both just dismiss it. The
 * text is taken from the arguments set by newInstance. Every dismissal runs the optional callback,
 * whichever button closed it. The callback is held only in a field and not in the arguments, so a
 * recreated dialog starts without one.
 */
package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.databinding.DialogMessageBinding

class MessageDialog : DialogFragment() {
    private var dismissCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DialogMessageBinding.inflate(LayoutInflater.from(context), null, false).apply {
            // requireArguments throws if the fragment was built without newInstance.
            message.text = requireArguments().getCharSequence(KEY_MESSAGE)
            cancelButton.setOnClickListener(::onCancelClick)
            confirmButton.setOnClickListener(::onConfirmClick)
        }.let {
            AlertDialog.Builder(requireContext())
                .setView(it.root)
                .create()
        }
    }

    /**
     * Runs after any dismissal, so callers cannot tell cancel from confirm.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    fun showDialog(activity: FragmentActivity) {
        show(activity.supportFragmentManager, TAG)
    }

    fun setOnDismissCallback(callback: (() -> Unit)?) {
        dismissCallback = callback
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
    }

    companion object {
        private val TAG: String = MessageDialog::class.java.simpleName
        private const val KEY_MESSAGE = ""

        fun newInstance(text: CharSequence): MessageDialog {
            return MessageDialog().apply {
                arguments = bundleOf(KEY_MESSAGE to text)
                // Back press and outside taps do not close the dialog, leaving the buttons as the
                // only way out.
                isCancelable = false
            }
        }
    }
}
