/*
 * Turns translated strings with simple inline markup into styled CharSequences for Android text
 * views. Each styling method first runs normalizeMarkup, which fetches the raw translation through
 * getTranslation and rewrites numbered tags, span and strong tags into <start>/<end> markers. It
 * then records the marked ranges, strips the markers and applies bold, color, scale or background
 * spans over those ranges. setTranslations must be called before any lookup, because the lookups
 * read the lateinit translations. When styling throws, each styling method returns the plain
 * lookup result for the key instead.
 */
package app.text

import contextwrap.WrappedContext
import app.coroutines.getThemeColor
import brarono.app.R
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.text.scale
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.bonus.Divider
import brarono.app.core.data.model.bonus.Rule
import brarono.app.core.data.model.bonus.RuleItem
import brarono.app.core.view.RoundedBackgroundSpan

class TranslationSpans(wrappedContext: WrappedContext) {

    /**
     * The context is fetched from the wrapper on first use, by the color lookups and the
     * padded-text spans, not when the object is built.
     */
    private val contextLazy = lazy {
        wrappedContext.getContext()
    }

    /**
     * Assigned once through setTranslations; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _translations: Translations
    /**
     * Sentinel passed as the lookup default, so that a missing entry can be told apart from one
     * whose text is empty.
     */
    private val defaultValue = "def_val"

    private val context: Context
        get() = contextLazy.value

    fun boldText(key: String): CharSequence {
        return try {
            val normalizedText = normalizeMarkup(key)
            val ranges = mutableListOf<IntRange>()
            var substituteString = normalizedText
            while (substituteString.contains("<start>")) {
                // Take "ab<start>cd<end>ef": <start> is at 2 and <end> at 11, so the range is
                // 2..4. Once both markers are gone the text is "abcdef", and range.last acts as
                // the exclusive end, which selects "cd".
                val range = IntRange(
                    start = substituteString.indexOf("<start>"),
                    endInclusive = substituteString.indexOf("<end>") - "<start>".length
                )
                ranges.add(range)
                // Only this pair's markers are removed, so the next pair's offsets are computed
                // on the remaining text.
                substituteString = substituteString.replaceFirst("<start>", "").replaceFirst("<end>", "")
            }

            // Tracks where the previous bold run ended, so the text between runs is copied without
            // styling.
            var lastEndIndex = 0
            val highlighted = SpannableStringBuilder().apply {
                for (item in ranges) {
                    append(substituteString.substring(startIndex = lastEndIndex, endIndex = item.first))
                    bold { append(substituteString.substring(startIndex = item.first, endIndex = item.last)) }
                    lastEndIndex = item.last
                }

                // With no markers, ranges is empty and last() throws NoSuchElementException.
                // Unmarked text therefore ends up in the catch and comes back as the plain lookup
                // result.
                if (ranges.last().last < substituteString.length) {
                    append(substituteString.substring(startIndex = ranges.last().last, endIndex = substituteString.length))
                }
            }
            highlighted
        } catch (e: Exception) {
            _translations[key]
        }
    }

    private fun normalizeMarkup(key: String): String {
        // "<0></0>" must become a newline here; otherwise the digit-tag rules below would turn it
        // into an empty marked pair.
        val resultText = this.getTranslation(key, true).replace("<0></0>", "\n")
        var changing = resultText.replace("<\\d>".toRegex(), "<start>")
        changing = changing.replace("<\\/\\d>".toRegex(), "<end>")
        changing = changing.replace("<span>".toRegex(), "<start>")
        changing = changing.replace("</span>".toRegex(), "<end>").replace("&nbsp;", " ")
        changing = changing.replace("<strong>".toRegex(), "<start>")
        changing = changing.replace("</strong>".toRegex(), "<end>")
        // "<br />" becomes a line break, while "<br/>" is dropped with no replacement.
        changing = changing.replace("<br />".toRegex(), "\n")
        changing = changing.replace("<br/>".toRegex(), "")
        return changing
    }

    /**
     * Uses the same marker scan as boldText, but each range gets a foreground color span, with
     * bold nested inside when requested.
     */
    private fun buildStyledText(key: String, colorInt: Int, bold: Boolean): CharSequence {
        return try {
            var normalizedText = normalizeMarkup(key)
            val char = "<start>"

            val ranges = mutableListOf<IntRange>()

            while (normalizedText.contains(char)) {
                val range = IntRange(
                    start = normalizedText.indexOf(char),
                    endInclusive = normalizedText.indexOf("<end>") - char.length
                )
                ranges.add(range)
                normalizedText = normalizedText.replaceFirst(char, "").replaceFirst("<end>", "")
            }

            var lastEndIndex = 0
            val highlighted = SpannableStringBuilder().apply {
                for (item in ranges) {
                    append(normalizedText.substring(startIndex = lastEndIndex, endIndex = item.first))
                    color(colorInt) {
                        if (bold) {
                            bold { append(normalizedText.substring(startIndex = item.first, endIndex = item.last)) }
                        } else {
                            append(normalizedText.substring(startIndex = item.first, endIndex = item.last))
                        }
                    }
                    lastEndIndex = item.last
                }

                if (ranges.last().last < normalizedText.length) {
                    append(normalizedText.substring(startIndex = ranges.last().last, endIndex = normalizedText.length))
                }
            }
            highlighted
        } catch (e: Exception) {
            _translations[key]
        }
    }

    /**
     * The two entry points differ only in how the color int is obtained: here from a theme
     * attribute, and below from a color resource through ContextCompat. Both read context and so
     * trigger its lazy lookup.
     */
    fun getColorAttrText(key: String, colorAttr: Int, bold: Boolean): CharSequence = buildStyledText(key, getThemeColor(context, colorAttr), bold)

    fun getColorResText(key: String, colorRes: Int, bold: Boolean = false): CharSequence = buildStyledText(key, ContextCompat.getColor(context, colorRes), bold)

    fun buildRules(
        mapOfNumberedRules: Map<String, String>
    ): MutableList<RuleItem> {
        val result = mutableListOf<RuleItem>()
        mapOfNumberedRules.forEach {
            val orNum = it.key
            val rule = it.value

            // grab text from numeric
            val translation = _translations[rule, defaultValue].toString()
            // Entries follow the map's iteration order, and each kept entry adds a Rule and then a
            // Divider. An empty translation keeps the value itself as the rule text, and a result
            // equal to defaultValue skips the entry. Any other text gets the key as prefix: key
            // "1. " with text "Stay" gives "1. Stay".
            if (translation.isEmpty()) {
                result.add(Rule(rule))
                result.add(Divider())
            } else {
                if (translation != defaultValue) {
                    result.add(Rule(orNum + translation))
                    result.add(Divider())
                }
            }
        }
        return result
    }

    fun getPaddedText(key: String?, horizontalPadding: Int = 8, calculateLineHeight: Boolean = false, isRectangle: Boolean = false, addDotAtBegin: Boolean = false, addDotAtEnd: Boolean = false): CharSequence {
        // A null or empty key returns an empty string before any lookup.
        if (key.isNullOrEmpty()) return ""

        return try {
            // replacing
            var normalizedText = normalizeMarkup(key)

            val char = "<start>"

            // adding ranges
            val ranges = mutableListOf<IntRange>()

            while (normalizedText.contains(char)) {
                val range = IntRange(
                    start = normalizedText.indexOf(char),
                    endInclusive = normalizedText.indexOf("<end>") - char.length
                )
                ranges.add(range)
                normalizedText = normalizedText.replaceFirst(char, "").replaceFirst("<end>", "")
            }

            // applying spans
            val text = SpannableString(normalizedText)

            // A new span object is built for every range, as one object holds only one range.
            val span = { if (isRectangle) {
                // Rectangle mode draws a flat background in the accent color; the other branch
                // uses RoundedBackgroundSpan with the given horizontal padding and line-height
                // flag.
                BackgroundColorSpan(ContextCompat.getColor(context, R.color.accent))
            } else {
                RoundedBackgroundSpan(context).setPadding(horizontalPadding).setCalculate(calculateLineHeight)
            } }

            // Unlike boldText, text without markers does not throw here: no span is set, and the
            // normalized text is returned unchanged. Each span ends at range.last, which after
            // marker removal is the exclusive end.
            ranges.forEach {
                text.setSpan(
                    span(),
                    it.first,
                    it.last,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // A bullet dot before the text and a closing dot after it (unless the text already
            // ends with one); the spans move along with the text.
            if (!addDotAtBegin && !addDotAtEnd) return text
            // The closing-dot check reads normalizedText with trailing whitespace ignored, so
            // "Done. " gets no extra period.
            SpannableStringBuilder().apply {
                if (addDotAtBegin) append("\u2022 ")
                append(text)
                if (addDotAtEnd && !normalizedText.trimEnd().endsWith(".")) append(".")
            }
        } catch (e: Exception) {
            _translations[key]
        }
    }

    fun getScaledText(key: String, scale: Float, withLineBreak: Boolean): CharSequence {
        return try {
            var normalizedText = normalizeMarkup(key)
            val char = "<start>"

            val ranges = mutableListOf<IntRange>()

            while (normalizedText.contains(char)) {
                val range = IntRange(
                    start = normalizedText.indexOf(char),
                    endInclusive = normalizedText.indexOf("<end>") - char.length
                )
                ranges.add(range)
                // replace, not replaceFirst, removes every <start> and turns every <end> into the
                // separator in one pass. The loop therefore runs once and only the first marked
                // part is scaled; later marked parts stay unscaled, each followed by the
                // separator.
                normalizedText = normalizedText.replace(char, "").replace("<end>", if (withLineBreak) " \n" else " ")
            }

            var lastEndIndex = 0
            val highlighted = SpannableStringBuilder().apply {
                for (item in ranges) {
                    append(normalizedText.substring(startIndex = lastEndIndex, endIndex = item.first))
                    scale(scale) { append(normalizedText.substring(startIndex = item.first, endIndex = item.last)) }
                    lastEndIndex = item.last
                }

                // The character at range.last is the separator's leading space, so the tail starts
                // one past it. For "ab<start>cd<end>ef", the text becomes "abcd ef", "cd" is
                // scaled and "ef" is appended; with line breaks the tail is "\nef". For
                // "ab<start>cd<end>", the lone trailing space is dropped. With no markers, last()
                // throws as in boldText.
                if (ranges.last().last < normalizedText.lastIndex) {
                    append(normalizedText.substring(startIndex = ranges.last().last + 1, endIndex = normalizedText.length))
                }
            }
            highlighted
        } catch (e: Exception) {
            _translations[key]
        }
    }

    fun getTranslation(key: String?, raw: Boolean = false): String = if (key.isNullOrEmpty()) {
        ""
    } else {
        val resultText = _translations[key, defaultValue, raw].toString()
        // An empty result falls back to the key itself, and a result equal to defaultValue becomes
        // an empty string.
        if (resultText.isEmpty()) key else if (resultText == defaultValue) "" else resultText
    }

    fun setTranslations(translations: Translations) {
        // Only the first call takes effect; later calls keep the translations set earlier.
        if (!this::_translations.isInitialized) {
            this._translations = translations
        }
    }
}
