/*
 * Lets a cancellable continuation act as a Waiter by forwarding cancellation registration for a
 * segment slot; continuation must be assigned before that call.
 */
package channels

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Waiter
import kotlinx.coroutines.internal.Segment

private class WaiterAdapter<E> : Waiter {
    lateinit var continuation: CancellableContinuationImpl<ChannelResult<E>>

    override fun invokeOnCancellation(segment: Segment<*>, index: Int) {
        continuation.invokeOnCancellation(segment, index)
    }
}
