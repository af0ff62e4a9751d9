/*
 * Builds an alert dialog from the Args that newInstance stores in the fragment arguments, so the
 * dialog can be rebuilt from the bundle when the fragment is recreated. Both callbacks live in
 * plain fields outside the bundle, so a recreated instance has them null until the setters are
 * called again.
 */
package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import kotlinx.parcelize.Parcelize

/**
 * A message with a cancel button and, when positiveText is given, a continue button. Closing the
 * dialog in any way runs the hide action; the continue button runs the continue action first.
 */
class InfoDialogFragment : DialogFragment() {

    @Parcelize
    data class Args(
        val text: String,
        val cancelText: String,
        val positiveText: String? = null,
    ) : Parcelable

    private var hideAction: (() -> Unit)? = null
    private var continueAction: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The requireArguments call throws when no arguments were set, and requireNotNull throws
        // when the Args entry is absent, so the fragment must be created through newInstance.
        val args = requireNotNull(requireArguments().getParcelable<Args>(ARG_ARGS))
        val builder = AlertDialog.Builder(requireContext())
            .setMessage(args.text)
            .setNegativeButton(args.cancelText) { dialog, _ -> dialog.dismiss() }
        if (args.positiveText != null) {
            // The alert dialog closes itself after this click, so continueAction runs first and
            // onDismiss then runs hideAction.
            builder.setPositiveButton(args.positiveText) { _, _ -> continueAction?.invoke() }
        }
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super for every kind of close, including the cancel button, the continue
        // button and back.
        hideAction?.invoke()
    }

    fun setOnHideAction(action: (() -> Unit)?) {
        hideAction = action
    }

    fun setOnContinueAction(action: (() -> Unit)?) {
        continueAction = action
    }

    fun show(activity: FragmentActivity) {
        // The class's simple name is used as the fragment tag.
        show(activity.supportFragmentManager, InfoDialogFragment::class.java.simpleName)
    }

    companion object {
        private const val ARG_ARGS = "args"

        fun newInstance(args: Args) = InfoDialogFragment().apply {
            arguments = bundleOf(ARG_ARGS to args)
        }
    }
}
