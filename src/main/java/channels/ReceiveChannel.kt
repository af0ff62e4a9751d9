/*
 * Declares the consumer side of a channel: suspending, immediate, select-based and iterator-based
 * receiving, plus cancellation.
 */
package channels

import java.util.concurrent.CancellationException
import kotlinx.coroutines.selects.SelectClause1

interface ReceiveChannel<out E> {
    val onReceiveCatching: SelectClause1<ChannelResult<E>>

    suspend fun receive(): E

    fun tryReceive(): ChannelResult<E>

    fun cancel(cause: CancellationException?)
    operator fun iterator(): ChannelIterator<E>
}
