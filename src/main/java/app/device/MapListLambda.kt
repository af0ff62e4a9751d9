/*
 * Wraps a per-element transform so that it maps a whole list into a new list.
 */
package app.device

internal class MapListLambda(private val transform: (Any?) -> Any?) :
  (List<*>) -> List<Any?> {
  override fun invoke(from: List<*>): List<Any?> {
    return from.map(transform)
  }
}
