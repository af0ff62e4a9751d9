/*
 * Copies text to the system clipboard and clears it again, as the clipboard-backed MessageSender.
 * showMessage sets the text as the primary clip and, on older Android versions, shows a
 * confirmation toast built once in the constructor; refresh empties the clipboard and logs any
 * failure.
 */
package app.repository

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.widget.Toast
import app.core.resources.StringRes
import logging.Logger

class ClipboardManagerImpl(context: Context) : MessageSender {

    private val toast: Toast = Toast.makeText(context, StringRes.copied_to_clipboard, Toast.LENGTH_SHORT)
    private val clipboardManager: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    private fun showToastIfNeeded() {
        // Returns early on API 33 and above, so the toast is shown only on earlier versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return
        toast.show()
    }

    override fun showMessage(message: CharSequence) {
        val clip = ClipData.newPlainText("", message)
        clipboardManager.setPrimaryClip(clip)
        showToastIfNeeded()
    }

    override fun refresh() {
        try {
            Logger.log("clean ClipBoardManager")
            if (clipboardManager.hasPrimaryClip()) {
                // clearPrimaryClip exists only from API 28, so older versions overwrite the clip
                // with empty plain text instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    clipboardManager.clearPrimaryClip()
                } else {
                    val clip = ClipData.newPlainText("", "")
                    clipboardManager.setPrimaryClip(clip)
                }
            }
        } catch (e: Exception) {
            // Exceptions are logged and swallowed, so refresh does not propagate them to the
            // caller.
            Logger.logError(e)
        }
    }
}
