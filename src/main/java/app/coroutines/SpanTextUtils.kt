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

private val formatArgument = Regex("%(?:(\\d+)\\$)?([sd])")

/**
 * The string [id] with its %s / %d (or %1$s) arguments filled in; an argument that is styled text
 * keeps its spans, unlike getString.
 */
fun Context.getFormattedText(id: Int, vararg args: Any?): CharSequence {
    val template = getString(id)
    val builder = SpannableStringBuilder()
    var nextArgument = 0
    var copied = 0
    formatArgument.findAll(template).forEach { match ->
        builder.append(template, copied, match.range.first)
        val index = match.groupValues[1].toIntOrNull()?.minus(1) ?: nextArgument++
        val argument = args.getOrNull(index)
        builder.append(argument as? CharSequence ?: String.format("%" + match.groupValues[2], argument))
        copied = match.range.last + 1
    }
    return builder.append(template, copied, template.length)
}
