package app.coroutines

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * Builds styled texts for the screens.
 */
class SpanTextUtils(private val context: Context) {

    /**
     * Shows the parts of [text] between each [openTag] and the next [closeTag] in bold and drops
     * the tags; an open tag without its close tag stays as it is.
     */
    fun formatTaggedText(text: String, openTag: String, closeTag: String): CharSequence {
        val builder = SpannableStringBuilder()
        var index = 0
        while (true) {
            val start = text.indexOf(openTag, index)
            if (start < 0) break
            val end = text.indexOf(closeTag, start + openTag.length)
            if (end < 0) break
            builder.append(text, index, start)
            val spanStart = builder.length
            builder.append(text, start + openTag.length, end)
            builder.setSpan(StyleSpan(Typeface.BOLD), spanStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            index = end + closeTag.length
        }
        builder.append(text, index, text.length)
        return builder
    }

    /**
     * The whole [text] in [color], bold when [isBold], and clickable through each of
     * [clickableSpans].
     */
    fun colorSpan(
        text: String,
        clickableSpans: List<ClickableSpan>?,
        color: Int,
        isBold: Boolean,
    ): CharSequence {
        val builder = SpannableStringBuilder(text)
        builder.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (isBold) builder.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        clickableSpans?.forEach { builder.setSpan(it, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return builder
    }
}
