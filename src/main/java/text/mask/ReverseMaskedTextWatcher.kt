/*
 * Turns a regex-like pattern into a template of '★' slots and literals, then fits typed text into
 * it. The result is written back into the EditText and passed to a listener. The template is built
 * once at construction. onTextChanged reapplies it whenever the text differs from the last result,
 * so the nested call from setText does nothing.
 */
package text.mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference

class ReverseMaskedTextWatcher(
    private val pattern: String,
    editText: EditText,
) : TextWatcher {

    private val template = buildTemplate()
    private val editText = WeakReference(editText)
    private var formatted: String = ""
    private var listener: ((String) -> Unit)? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val text = s.toString()
        if (text != formatted) {
            applyTemplate(text)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    fun setListener(listener: ((String) -> Unit)?) {
        this.listener = listener
    }

    private fun applyTemplate(text: String) {
        var result = ""
        var index = 0

        // Each template position consumes one typed character, and characters beyond the template
        // are dropped. With "★★★-★★", "1234" becomes "123-4", because the '-' is inserted before
        // '4'.
        template.forEach {
            result += text
                .getOrNull(index++)
                ?.let { t ->
                    if (it == '★') {
                        "$t"
                    } else {
                        // A literal already typed stays single unless the previous character repeats it
                        when (t) {
                            // Typing "123-45" keeps a single '-', since the character before it is
                            // '3'.
                            it -> when (text.getOrNull(index - 2)) {
                                it -> "$it$t"
                                else -> "$it"
                            }
                            else -> "$it$t"
                        }
                    }
                }
                .orEmpty()
        }

        formatted = result

        editText.get()
            ?.also {
                it.setText(formatted)
                it.setSelection(formatted.length)
            }

        listener?.invoke(formatted)
    }

    private fun buildTemplate(): String {
        // Bracket classes and backslash escapes become one star per repeat count, or one star if
        // no count is given; then backslashes, '^' and '$' are removed. For example, ^\d{3}-\d{2}$
        // becomes "★★★-★★".
        return pattern.replace("\\[[\\x00-\\x7F]*?](\\{\\d+\\})?".toRegex()) {
            "★".repeat(it.groupValues[1].filter(Char::isDigit).ifEmpty { "1" }.toInt())
        }
            .replace("\\\\[A-Za-z0-9](\\{\\d+\\})*".toRegex(),
                StarRunReplacer(regex = "[^\\d]".toRegex()))
            .replace("[\\\\^$]".toRegex(), "")
    }

    companion object
}
