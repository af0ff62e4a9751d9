package phoneinput

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps a phone field in the form of the selected country: only digits are kept, at most as many as
 * the country's sample number has, laid out like the sample when [maskPhone] ("912 345-67-89" for
 * the sample "900 000-00-00"), behind "+prefix " when [requirePhonePrefix]. Each change reports the
 * country code ("+7", empty before a country is set), the digits and the country id.
 */
class PhoneInputController(
    private val editText: EditText,
    private val requirePhonePrefix: Boolean,
    private val maskPhone: Boolean,
) {

    private var prefix: Int? = null
    private var sample: String = ""
    private var countryId: Long = 0
    private var listener: ((String, String, Long) -> Unit)? = null
    private var formatting = false

    init {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (!formatting) apply(nationalDigits(s?.toString().orEmpty()))
            }
        })
    }

    fun setOnPhoneEnteredListener(listener: (countryCode: String, phone: String, id: Long) -> Unit) {
        this.listener = listener
    }

    fun setCountry(phonePrefix: Int, phoneSample: String, id: Long) {
        val digits = nationalDigits(editText.text?.toString().orEmpty())
        prefix = phonePrefix
        sample = phoneSample
        countryId = id
        apply(digits)
    }

    fun setPhoneNumber(text: String) {
        val digits = text.filter { it.isDigit() }
        val code = prefix?.toString()
        // A full international number loses its country code.
        apply(if (text.startsWith("+") && code != null && digits.startsWith(code)) digits.removePrefix(code) else digits)
    }

    private fun countryCode(): String = prefix?.let { "+$it" }.orEmpty()

    private fun nationalDigits(text: String): String {
        val shown = countryCode()
        val rest = if (requirePhonePrefix && shown.isNotEmpty() && text.startsWith(shown)) text.removePrefix(shown) else text
        return rest.filter { it.isDigit() }
    }

    private fun apply(input: String) {
        val maxDigits = sample.count { it.isDigit() }
        val digits = if (maxDigits > 0) input.take(maxDigits) else input
        val body = if (maskPhone) format(digits) else digits
        val text = if (requirePhonePrefix && countryCode().isNotEmpty()) "${countryCode()} $body" else body
        if (editText.text?.toString() != text) {
            formatting = true
            editText.setText(text)
            editText.setSelection(text.length)
            formatting = false
        }
        listener?.invoke(countryCode(), digits, countryId)
    }

    /** The digits laid out on the sample: its digits are the places, its other characters stay. */
    private fun format(digits: String): String {
        if (sample.none { it.isDigit() }) return digits
        val out = StringBuilder()
        var next = 0
        for (c in sample) {
            if (next == digits.length) break
            if (c.isDigit()) out.append(digits[next++]) else out.append(c)
        }
        return out.toString()
    }
}
