/*
 * Removes every character other than letters, digits and "@.+-_" after each edit, keeping the
 * cursor on the same remaining character. The setText call reruns afterTextChanged, which then
 * finds nothing to remove and stops.
 */
package text.mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference

class TextWatcherAdapter(
    editText: EditText
) : TextWatcher {

    private val editText = WeakReference(editText)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val editText = editText.get() ?: return

        val filtered = StringBuilder()
        var selectionStart = editText.selectionStart
        var changed = false

        s.toString().forEachIndexed { i, c ->
            if (isAllowedChar(c)) {
                filtered.append(c)
            } else {
                changed = true
                // Each removed character before the cursor moves it one place left, so "a b" with
                // the cursor at 3 ends as "ab" with the cursor at 2.
                if (i < editText.selectionStart) {
                    selectionStart--
                }
            }
        }

        if (changed) {
            editText.setText(filtered.toString())
            editText.setSelection(selectionStart.coerceIn(0, editText.text.length))
        }
    }

    private fun isAllowedChar(s: Char): Boolean =
        "abcdefghijklmnopqrstuvwxyz0123456789@.+-_".contains(s, ignoreCase = true)
}
