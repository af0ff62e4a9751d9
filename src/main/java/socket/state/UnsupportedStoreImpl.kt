/*
 * Keeps socket messages in a cache keyed by parsed numeric id and publishes them, sorted by id, as
 * the store state.
 */
package socket.state

import app.countdown.NonNullLiveData
import app.history4.parseMessageId
import threading.Schedulers
import com.fensanix.sdk.model.pojo.socket.SocketMessage
import java.util.SortedMap
import java.util.TreeMap
import mvi.base.StateStore

class UnsupportedStoreImpl(schedulers: Schedulers)
    : StateStore<UnsupportedState>(schedulers, "Unsupported", UnsupportedState()),
    UnsupportedStore {

    // Received messages keyed by their numeric id, in ascending id order
    private val messagesCache: SortedMap<Long, SocketMessage> =
        TreeMap<Long,SocketMessage> { id1, id2 -> id1.compareTo(id2) }

    override val state: NonNullLiveData<UnsupportedState>
        get() = getStateHolder()

    override fun handleMessage(message: SocketMessage)=
        updateStateInRepositoryThread {
            withTransform {
                // A repeated id replaces the earlier message, so ids 5, 2, 5 leave two entries.
                messagesCache[message.id.parseMessageId().first] = message
                // The list is rebuilt from the whole cache on each message, so the published list
                // stays in id order.
                it.copy(messages = messagesCache.values.toList())
            }
        }
}
