/*
 * Formats phone digits into a template derived from a country pattern, optionally showing the
 * unfilled part of the template in the theme's hint color. Country code, typed digits and country
 * id go to a listener. The constructor wires click, focus and text listeners onto the EditText.
 * setCountry and setRawText change the template or the text and rerun formatText, which rebuilds
 * currentText and writes it back. onTextChanged compares the new text with currentText, so the
 * setText made inside formatText does not start another pass. updateHint keeps the hint in step
 * with focus, text and template.
 */
package text.mask

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import app.core.resources.StringRes
import app.coroutines.resolveThemeAttrData
import com.google.android.material.textfield.TextInputLayout
import java.lang.ref.WeakReference
import functions.TriFunction

class PhoneInputController(
    editText: EditText,
    private val alwaysShowMask: Boolean,
    private val showHintTile: Boolean,
) : TextWatcher {

    private val nonDigitRegex = "[^\\d]".toRegex()
    private val digitRegex = "[\\d]".toRegex()

    private val editText = WeakReference(editText)
    /**
     * Holds the full displayed text, including any grey template tail, so it can be compared with
     * what the widget reports.
     */
    private var currentText: CharSequence = ""
    /**
     * Holds only the digits-and-literals part of the display; its length marks where the cursor
     * goes and where the grey tail starts.
     */
    private var formatted = ""
    private var maskTemplate = ""
    private var resultListener: TriFunction<in String, in String, in Long, Unit>? = null
    private var countryCode = 0
    private var countryId = 0L

    init {
        editText.also {
            it.setOnClickListener {
                moveCursorToEnd(editText = editText, controller = this)
            }
            it.setOnFocusChangeListener { view, hasFocus ->
                if (alwaysShowMask && maskTemplate.isNotEmpty() && formatted.isEmpty()) {
                    if (hasFocus) {
                        editText.setText(SpannableStringBuilder().apply {
                            val color: Int =
                                editText.context.resolveThemeAttrData(android.R.attr.textColorHint)
                            val span = ForegroundColorSpan(color)
                            val spanL = length
                            append(maskTemplate)
                            setSpan(span, spanL, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        })
                    } else {
                        editText.setText("")
                    }
                }
                if (hasFocus) {
                    // Posted, so it runs on a later pass of the UI thread, after the setText calls
                    // above.
                    editText.post { moveCursorToEnd(editText = editText, controller = this) }
                }
                updateHint()
            }
            it.addTextChangedListener(this)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val text = s.toString()
        if (text != currentText.toString()) {
            formatText(text)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    fun setCountry(
        code: Int,
        pattern: String,
        id: Long,
    ) {
        countryCode = code
        countryId = id

        // Every digit in the pattern becomes an 'X' slot and everything else a space, so "999-99"
        // gives "XXX XX".
        maskTemplate = pattern
            .replace(nonDigitRegex, " ")
            .replace(digitRegex, "X")

        // Reformats the digits already entered against the new template.
        formatText(s = currentText.toString())
        updateHint()
    }

    fun setResultListener(listener: TriFunction<in String, in String, in Long, Unit>?) {
        resultListener = listener
    }

    fun setRawText(
        s: String,
    ) {
        currentText = s
        formatText(s = s)
        updateHint()
    }

    private fun formatText(s: CharSequence) {
        formatted = ""
        // Empty input resets the state and reports an empty code and empty digits, without writing
        // to the field.
        if (s.isEmpty()) {
            currentText = ""
            resultListener?.invoke("", "", countryId)
            return
        }

        val digits = s.replace(nonDigitRegex, "")

        var index = 0
        var offset = 0

        digits.forEach {
            // Any run of non-'X' slots is written just before the digit; digits past the template
            // end are dropped.
            formatted += maskTemplate
                .getOrNull(index++ + offset)?.let { c ->
                    if (c == 'X') {
                        "$it"
                    } else {
                        var literals = ""
                        // With template "XXX XX", the fourth digit of "1234" finds a space at slot
                        // 3, writes " 4" and raises offset by one.
                        while (maskTemplate.getOrNull(index - 1 + offset).let { l -> l != null && l != 'X' }) {
                            literals += maskTemplate[index - 1 + offset]
                            offset++
                        }
                        // If the literals run to the template's end, the slot is null and only the
                        // literals are kept.
                        literals + maskTemplate.getOrNull(index - 1 + offset)?.let { _ -> "$it" }.orEmpty()
                    }
                }
                .orEmpty()
        }

        val builder = SpannableStringBuilder(formatted)

        editText.get()?.also {
            if (alwaysShowMask) {
                val color: Int = it.context.resolveThemeAttrData(android.R.attr.textColorHint)
                val span = ForegroundColorSpan(color)
                val spanL = builder.length
                builder.append(
                    if (maskTemplate.isNotEmpty()) {
                        // formatted never outruns the template, since each of its characters comes
                        // from a template slot, so this substring is the unfilled remainder.
                        maskTemplate.substring(startIndex = formatted.length)
                    } else {
                        ""
                    }
                )
                builder.setSpan(span, spanL, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        currentText = builder

        editText.get()?.also {
            it.setText(currentText)
            it.setSelection(formatted.length)
        }

        // The tail holds only spaces and 'X', so stripping non-digits from currentText leaves just
        // the entered digits.
        resultListener?.invoke(
            countryCode.toString(),
            currentText.replace(nonDigitRegex, ""),
            countryId,
        )
    }

    private fun updateHint() {
        editText.get()?.also {
            if (showHintTile) {
                (it.parent?.parent as? TextInputLayout)?.also { layout ->
                    layout.hint = if (maskTemplate.isNotEmpty() && !it.hasFocus() && it.text.isEmpty()) {
                        maskTemplate
                    } else {
                        layout.context.getString(StringRes.DEFAULT_HINT)
                    }
                }
            } else {
                it.hint = maskTemplate
            }
        }
    }

    private companion object {

        private fun moveCursorToEnd(
            editText: EditText,
            controller: PhoneInputController,
        ) {
            // Puts the cursor right after the formatted digits, before any grey template tail.
            editText.setSelection(controller.formatted.length)
        }
    }
}
