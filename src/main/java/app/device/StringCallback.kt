/*
 * Completes the given Deferred with each string this callback receives.
 */
package app.device

internal class StringCallback(
  private val callback: Deferred,
) : (String) -> Unit {

  override fun invoke(value: String) {
    callback.complete(value)
  }
}
