/*
 * Declares a single copyText operation, letting callers copy text without knowing the
 * implementation.
 */
package app.clipboard

interface TextCopier {

    fun copyText(text: String)
}
