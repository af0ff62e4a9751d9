package filters

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets only digits into a code or amount field: every other character typed or pasted is dropped.
 */
class CardInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val digits = source.subSequence(start, end).filter(Char::isDigit)
        // null keeps the input as it is.
        return if (digits.length == end - start) null else digits
    }
}
