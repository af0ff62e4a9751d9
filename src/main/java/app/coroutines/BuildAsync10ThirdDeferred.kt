/*
 * Converts a suspend block to a CoroutineScope-receiver lambda that directly awaits and returns
 * its value.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope

fun <R> buildAsync10ThirdDeferred(block: suspend () -> R): suspend CoroutineScope.() -> R = {
    block()
}
