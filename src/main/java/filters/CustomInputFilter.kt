package filters

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps emoji and other pictographs out of a form field: characters outside the Basic
 * Multilingual Plane and symbols of type OTHER_SYMBOL are dropped from what is typed or pasted.
 */
class CustomInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        var i = start
        var changed = false
        while (i < end) {
            val codePoint = Character.codePointAt(source, i)
            val size = Character.charCount(codePoint)
            if (size > 1 || Character.getType(codePoint) == Character.OTHER_SYMBOL.toInt()) {
                changed = true
            } else {
                kept.appendCodePoint(codePoint)
            }
            i += size
        }
        // null keeps the input as it is.
        return if (changed) kept else null
    }
}
