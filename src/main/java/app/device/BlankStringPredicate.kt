/*
 * Returns true only for a zero-length string; a string of spaces gives false.
 */
package app.device

internal object BlankStringPredicate : (String) -> Boolean {
    override fun invoke(value: String): Boolean = value.isEmpty()
}
