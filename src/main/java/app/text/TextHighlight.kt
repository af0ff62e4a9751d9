package app.text

import android.text.SpannableString
import android.text.Spanned

/**
 * Puts [span] on the part of this text from its first digit to its last one (the figures of a
 * countdown such as "Expires in 04:59"), leaving the words around them plain; a text without
 * digits comes back unstyled.
 */
fun String.highlight(span: Any): CharSequence {
    val start = indexOfFirst { it.isDigit() }
    if (start < 0) return this
    val end = indexOfLast { it.isDigit() } + 1
    return SpannableString(this).apply {
        setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
