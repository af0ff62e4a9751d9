/*
 * Ties the producer coroutine's outcome to its channel: normal completion closes it, and
 * cancellation or failure closes it with the cause.
 */
package channels

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException

internal class ProducerCoroutine<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>
) : ChannelCoroutine<E>(parentContext, channel, initParentJob = true, active = true), ProducerScope<E> {
    override fun onCompleted(value: Unit) {
        _channel.close() // Close the underlying channel
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // If close returns false and nothing handled the cause, the cause goes to the context's
        // exception handler rather than being lost.
        if (!_channel.close(cause) && !handled) {
            // Fail to deliver the cause to the channel
            handleCoroutineException(context, cause)
        }
    }

    override val isActive: Boolean
        get() = super.isActive

}
