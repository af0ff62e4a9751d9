/*
 * Shows a title-subtitle dialog for a given number of milliseconds and then dismisses it.
 * showIfNotShown skips non-positive durations and any dialog already added under the same tag.
 * onCreate repeats the duplicate check against the activity's fragment manager and also rejects
 * negative durations. The duration travels in the arguments bundle, so it survives recreation and
 * is read again in onViewCreated.
 */
package dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.binding13.TitleSubtitleBinding
import app.coroutines.resetDialogLayout
import kotlinx.coroutines.delay
import utils.FieldsHelper

class ErrorDialogs : AppCompatDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val visibleFor = requireArguments().getLong("dialog_visible_millis")
        val dialogsCount = requireActivity().supportFragmentManager.fragments
            .count { it.tag == TAG }

        // A count above one means another dialog with this tag is already in the activity's
        // fragment manager, so this instance closes at once.
        if (dialogsCount > 1 || visibleFor < 0) {
            dismiss()
            return
        }

        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // Back press and outside touches cannot close it; only the timer does.
            isCancelable = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TitleSubtitleBinding.inflate(LayoutInflater.from(context), container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        resetDialogLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val visibleFor = requireArguments().getLong("dialog_visible_millis")
        // The timer starts with the view: a value of 3000 waits three seconds, then dismisses with
        // state loss allowed, because the timer may fire after state is saved.
        lifecycleScope.launchWhenCreated {
            delay(visibleFor)
            dismissAllowingStateLoss()
        }
    }

    companion object ErrorDialogType {

        private val TAG = ErrorDialogs::class.java.simpleName

        fun newInstance(dialogVisibleMillis: Long): ErrorDialogs =
            FieldsHelper.createInstance(ErrorDialogs::class).apply {
                arguments = bundleOf(
                    "dialog_visible_millis" to dialogVisibleMillis
                )
            }

        fun showIfNotShown(fragmentManager: FragmentManager, visibleFor: Long) {
            if (visibleFor <= 0) return // no need to display the dialog
            fragmentManager.findFragmentByTag(TAG)
                ?: newInstance(visibleFor).show(fragmentManager, TAG)
        }
    }
}
