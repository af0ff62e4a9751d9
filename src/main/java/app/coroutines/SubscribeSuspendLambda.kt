/*
 * Wraps a suspend block as a CoroutineScope-receiver lambda that ignores the scope and returns the
 * block's value.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope

fun <T> subscribeSuspendLambda(block: suspend () -> T): suspend CoroutineScope.() -> T = {
    block()
}
