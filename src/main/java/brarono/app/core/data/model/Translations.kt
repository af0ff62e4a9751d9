/*
 * Holds a key-to-text map and turns entries into styled text. Each lookup first applies any
 * per-key tag replacements, then parses the result as legacy-mode HTML through HtmlCompat. A fresh
 * CustomTagHandler renders the custom UR, OR and RI list tags as bulleted or numbered lines. The
 * get operator falls back to a default and can skip parsing, while getOrNull returns null for a
 * null or missing key.
 */
package brarono.app.core.data.model

import android.text.Editable
import android.text.Html
import androidx.core.text.HtmlCompat
import java.io.Serializable
import org.xml.sax.XMLReader

class Translations(private var translations: Map<String, String>) : Serializable {

    /**
     * Returns every key containing keyword as a substring, in the map's iteration order; map keys
     * are already unique, so distinctBy drops none.
     */
    fun findKeysByKeyword(keyword: String): List<String> {
        return translations
            .filterKeys { key -> key.contains(keyword) }
            .toList()
            .distinctBy { it.first }.map { it.first }
    }


    /**
     * List state persists across handleTag calls, so each parse needs its own instance, which get
     * and getOrNull create per call.
     */
    private class CustomTagHandler() : Html.TagHandler {

        /**
         * Count of RI items currently open; while above zero, a newly opened UR or OR is treated
         * as nested.
         */
        private var openedRI = 0
        private var subOrdered = false
        private var parents: ArrayList<String> = arrayListOf()
        private var index = 1
        private var subIndex = 1

        override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
            // UR - Unordered
            // OR - Ordered
            // RI - items
            if (opening) {
                when (tag) {
                    "UR" -> {
                        parents.add("UR")
                        if (openedRI > 0) {
                            subOrdered = true
                        }
                    }
                    "OR" -> {
                        parents.add("OR")
                        if (openedRI > 0) {
                            subOrdered = true
                        }
                    }
                    "RI" -> if (parents.isNotEmpty()) {
                        openedRI++
                    }
                }
                when (tag) {
                    "RI" -> if (parents.lastOrNull() == "UR") {
                        if (output.isNotEmpty()) output.append("\n")
                        if (subOrdered) {
                            // Nested bullets get an extra four-space indent.
                            output.append("    " + "\u2022" + "    ")
                        } else {
                            output.append("\u2022" + "    ")
                        }
                    } else if (parents.lastOrNull() == "OR") {
                        if (output.isNotEmpty()) output.append("\n")
                        if (subOrdered) {
                            // Nested numbers reuse the parent item's number: after the first
                            // top-level item, index is 2, so nested items read 1.1, 1.2 and so on.
                            output.append("    " + "${(index - 1)}.$subIndex" + "    ")
                            subIndex++
                        } else {
                            output.append("$index.    ")
                            index++
                        }
                    }
                }
            } else when (tag) {
                "UR" -> {
                    parents.removeLast()
                    if (!output.endsWith("\n")) output.append("\n")
                    subOrdered = false
                }
                "OR" -> {
                    parents.removeLast()
                    subOrdered = false
                    if (!output.endsWith("\n")) output.append("\n")
                }
                "RI" -> {
                    // subIndex resets only when every open item has closed, so the next nested
                    // list restarts at 1; index is never reset, so numbering carries on across
                    // ordered lists in one parse.
                    if (--openedRI == 0) {
                        subIndex = 1
                        if (!output.endsWith("\n")) output.append("\n")
                    }
                }
            }
        }
    }

    /**
     * With raw true the replaced string is returned without HTML parsing; a missing key uses
     * defaultValue, which still goes through replacement and parsing.
     */
    operator fun get(key: String, defaultValue: String = "n/a", raw: Boolean = false): CharSequence {
        val html = translations[key] ?: defaultValue
        val value = replaceTagsIfAny(key, html)

        return if (raw) value else {
            HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_LEGACY, null, CustomTagHandler())
        }
    }

    fun getOrNull(key: String?): CharSequence? {
        if (key == null) return null
        val value = replaceTagsIfAny(key, translations[key] ?: return null)
        return HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_LEGACY, null, CustomTagHandler())
    }

    /**
     * Applies each pair in list order with plain string replace; a key with no entry gets its
     * value back unchanged.
     */
    private fun replaceTagsIfAny(key: String, value: String): String {
        var result = value
        if (replacements.containsKey(key)) {
            (replacements[key] ?: error("")).forEach {
                result = result.replace(it.first, it.second)
            }
        }
        return result
    }

    private var replacements: Map<String, List<Pair<String, String>>> = mapOf(
        "activeBonus.refusalText" to ZERO_TO_SPAN,
        "activeBonus.sportText" to ZERO_TO_SPAN,
        "activeBonus.casinoText" to ZERO_TO_SPAN
    )

    companion object {
        // Turns the <0> and </0> markers into span tags before parsing.
        private val ZERO_TO_SPAN = listOf("<0>" to "<span>", "</0>" to "</span>")
        val NAMESPACE_MESSAGES = "messages"
        val NAMESPACE_PROMO = "promo"
    }
}
