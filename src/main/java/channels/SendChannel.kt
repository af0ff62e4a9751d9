/*
 * Declares the producer side of a channel: suspending and immediate sends, closing, and a close
 * callback.
 */
package channels

interface SendChannel<in E> {
    val isClosedForSend: Boolean

    fun invokeOnClose(handler: (cause: Throwable?) -> Unit)

    suspend fun send(element: E)

    fun trySend(element: E): ChannelResult<Unit>
    fun close(cause: Throwable? = null): Boolean
}
