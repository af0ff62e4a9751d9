package app.text.casing

import java.util.Locale

/**
 * Only ASCII a..z is upper-cased; any other first character, including non-ASCII letters, returns
 * the string unchanged.
 */
fun String.capitalize(): String = if (isEmpty() || this[0] !in 'a'..'z') this else this[0].uppercaseChar() + substring(1)

/**
 * Mirror of capitalize: only ASCII A..Z is lowered, so "Ärger" stays as it is.
 */
fun String.decapitalize(): String = if (isEmpty() || this[0] !in 'A'..'Z') this else this[0].lowercaseChar() + substring(1)

/**
 * Lowercases the leading run of upper-case letters. When the run is followed by more text,
 * its last letter is kept as the start of the next word, so "URLParser" becomes "urlParser".
 */
fun String.toCamelCase(asciiOnly: Boolean): String {
    if (isEmpty() || !isWordStartAt(0, asciiOnly)) return this

    // A single leading capital is a plain word start, so only that letter is lowered: "Parser"
    // becomes "parser".
    if (length == 1 || !isWordStartAt(1, asciiOnly)) {
        return if (asciiOnly) decapitalize() else replaceFirstChar { it.lowercaseChar() }
    }

    // Null here means every character is a capital, so the whole string is lowered: "URL" becomes
    // "url".
    val split = (1 until length).firstOrNull { !isWordStartAt(it, asciiOnly) }
    if (split != null) {
        // Index split - 1 is the last capital of the run and starts the next word: "URLParser" has
        // split 4, giving "url" + "Parser".
        return substring(0, split - 1).lowerForStyle(asciiOnly) +
            substring(split - 1)
    } else {
        return lowerForStyle(asciiOnly)
    }
}

private fun String.isWordStartAt(index: Int, asciiOnly: Boolean): Boolean {
    val c = this[index]
    return if (asciiOnly) {
        c in 'A'..'Z'
    } else {
        // In non-ASCII mode any Unicode upper-case letter counts as a word start.
        c.isUpperCase()
    }
}

private fun String.lowerForStyle(asciiOnly: Boolean): String {
    return if (asciiOnly) {
        toAsciiLowerCase()
    } else {
        lowercase(Locale.ROOT)
    }
}

/**
 * Lowers only A..Z and leaves every other character as it is, so the result has the same length as
 * the input.
 */
fun String.toAsciiLowerCase(): String {
    val builder = StringBuilder(length)
    for (i in 0 until length) {
        val c = this[i]
        builder.append(if (c in 'A'..'Z') c.lowercaseChar() else c)
    }
    return builder.toString()
}
