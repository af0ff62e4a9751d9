/*
 * Calls onTick every interval milliseconds until the loop is cancelled, then calls it one final
 * time.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

private suspend fun CoroutineScope.chunkTimerContinuation(

    interval: Long,
    onTick: suspend () -> Unit

) {

    // NonCancellable lets the final onTick still suspend after cancellation.
    try {

        while (true) {
            delay(interval)
            onTick()
        }

    } finally {
        // flush once more when the timer stops
        withContext(NonCancellable) { onTick() }
    }

}
