package clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts text on the system clipboard. False when there is no text or no clipboard service, true
 * once the clip is set.
 */
fun copyToClipboard(text: String?, context: Context): Boolean {
    if (text.isNullOrEmpty()) {
        return false
    }
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    return true
}
