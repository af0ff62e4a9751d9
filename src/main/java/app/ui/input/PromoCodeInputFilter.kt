package app.ui.input

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets only letters and digits into a promo code field; spaces and other characters that are
 * typed or pasted are dropped.
 */
class PromoCodeInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val char = source[i]
            if (char.isLetterOrDigit()) kept.append(char)
        }
        // null keeps the input as it is.
        return if (kept.length == end - start) null else kept
    }
}
