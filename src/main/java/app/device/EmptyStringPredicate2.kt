/*
 * Returns true only for a zero-length string, so a string of spaces counts as non-empty.
 */
package app.device

internal object EmptyStringPredicate2 : (String) -> Boolean {
    override fun invoke(value: String): Boolean = value.isEmpty()
}
