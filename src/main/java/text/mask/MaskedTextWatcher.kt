/*
 * Reformats an EditText's text against a mask in which each '*' is a digit slot and every other
 * character is a literal, and passes each formatted result to an optional listener. onTextChanged
 * hands any text that differs from the last result to applyMask. applyMask strips the non-digits,
 * rebuilds the string, stores it in formatted, writes it back and moves the cursor. Because
 * formatted is updated before setText, the nested onTextChanged that setText fires sees equal text
 * and stops.
 */
package text.mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference

class MaskedTextWatcher(
    private val mask: String,
    editText: EditText
) : TextWatcher {

    private val editText = WeakReference(editText)
    private var listener: ((String) -> Unit)? = null

    private val digitsRegex = Regex("[^\\d]")
    private var formatted: String = ""

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        val text = s.toString()
        if (text != formatted) {
            applyMask(text)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    fun setListener(listener: ((String) -> Unit)?) {
        this.listener = listener
    }

    private fun applyMask(text: String) {
        val digits = text.replace(digitsRegex, "")

        var index = 0
        var offset = 0
        var result = ""

        digits.forEach { digit ->
            mask.getOrNull(index++ + offset)?.also {
                if (it == '*') {
                    result += digit
                } else {
                    var next: Char? = it
                    while (next != null && next != '*') {
                        offset++
                        result += next
                        next = mask.getOrNull(index - 1 + offset)
                    }
                    result += digit
                }
            }
        }

        val textLength = formatted.length
        formatted = result

        editText.get()?.also {
            // The cursor keeps its place only if it lay inside the old text and still fits the new
            // one, stepping past a literal it lands on; otherwise it goes to the end.
            val position = if (it.selectionStart < textLength && it.selectionStart in 0 until formatted.length) {
                if (!formatted[it.selectionStart].isDigit()
                    && it.selectionStart + 1 in 0 until formatted.length
                ) {
                    it.selectionStart + 1
                } else {
                    it.selectionStart
                }
            } else {
                formatted.length
            }

            it.setText(formatted)
            it.setSelection(position)
        }

        listener?.invoke(formatted)
    }
}
