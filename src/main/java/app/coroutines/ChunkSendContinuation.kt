/*
 * Sends the list held in ref to the channel while holding the mutex, then replaces it with an
 * empty list.
 */
package app.coroutines

import java.util.LinkedList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private suspend fun <T> chunkSendContinuation(

    mutex: Mutex,
    ref: Ref.ObjectRef<LinkedList<T>>,
    channel: SendChannel<LinkedList<T>>

) {

    // An empty buffer returns early, so no empty chunk is sent.
    if (ref.element.isEmpty()) return
    mutex.withLock {
        channel.send(ref.element)
        // start a fresh buffer for the next chunk
        ref.element = LinkedList()
    }

}
