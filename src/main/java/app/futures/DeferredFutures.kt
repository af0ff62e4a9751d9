/*
 * Bridges a coroutine Deferred to a ListenableFuture through CallbackToFutureAdapter by
 * registering a completion handler that copies the Deferred's outcome onto the future.
 */
package app.futures

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException

fun <T> Deferred<T>.asListenableFuture(tag: Any? = "Deferred.asListenableFuture"): ListenableFuture<T> {
    return CallbackToFutureAdapter.getFuture { completer ->
        this.completeFromDeferred(tag, completer)
    }
}

@OptIn(ExperimentalCoroutinesApi::class)
private fun<T> Deferred<T>.completeFromDeferred(
    debugTag: Any?,
    completer: CallbackToFutureAdapter.Completer<T>
): Any? {
    this.invokeOnCompletion { throwable ->
        if (throwable != null) {
            // A cancelled Deferred finishes with a CancellationException, which becomes a
            // cancelled future rather than a failed one.
            if (throwable is CancellationException) {
                completer.setCancelled()
            } else {
                completer.setException(throwable)
            }
        } else {
            // This is reached only after completion without error, so getCompleted returns the
            // value instead of throwing.
            completer.set(this.getCompleted())
        }
    }
    // CallbackToFutureAdapter uses the returned object only as a debug label for the future.
    return debugTag
}
