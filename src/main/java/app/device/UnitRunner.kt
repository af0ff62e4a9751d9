/*
 * Runs an action and drops its result, so any action that returns a value fits a slot that expects
 * Unit.
 */
package app.device

internal class UnitRunner(private val action: () -> Any?) : () -> Unit {
    override fun invoke() {
        action()
    }
}
