/*
 * Holds a single Waiter and prints it as WaiterEB(...).
 */
package channels

import kotlinx.coroutines.Waiter

private class WaiterWrapper(@JvmField val waiter: Waiter) {
    override fun toString(): String {
        return "WaiterEB($waiter)"
    }
}
