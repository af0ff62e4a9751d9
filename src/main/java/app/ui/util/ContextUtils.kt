/*
 * Context helpers that copy a string to the clipboard as plain text and hide the soft keyboard for
 * a view's window.
 */
package app.ui.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Returns false when the receiver is null or no clipboard service is found; otherwise it sets the
 * clip and returns true.
 */
fun String?.copyToClipboard(context: Context): Boolean {

    return if (this != null) {

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        if (clipboard != null) {
            val clip = ClipData.newPlainText("text", this)
            clipboard.setPrimaryClip(clip)

            true
        } else {
            false
        }

    } else {
        false
    }
}

fun Context.hideKeyboard(view: View) {

    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}
