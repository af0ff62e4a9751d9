/*
 * This predicate is true only for empty strings and is shared through one companion instance.
 */
package app.device

internal class EmptyStringPredicate : (String) -> Boolean {

  override fun invoke(text: String): Boolean {
    return text.isEmpty()
  }

  companion object {
    val instance = EmptyStringPredicate()
  }
}
