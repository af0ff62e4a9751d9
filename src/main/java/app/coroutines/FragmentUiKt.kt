/*
 * Fragment helpers that make a dialog window fill its parent without a background and route back
 * presses through the activity's dispatcher.
 */
package app.coroutines

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

fun DialogFragment.resetDialogLayout() {
    dialog?.window?.run {
        setLayout(-1, -1)
        setBackgroundDrawable(null)
    }
}

fun Fragment.dispatchBackPressed() {

    requireActivity().onBackPressedDispatcher.onBackPressed()
}
