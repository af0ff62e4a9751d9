/*
 * Socket listener that passes every incoming message, without filtering, to
 * UnsupportedStore.handleMessage, leaving all handling to that store.
 */
package chat.viewmodel

import com.fensanix.sdk.model.pojo.socket.SocketMessage
import socket.SocketMessageListener
import socket.state.UnsupportedStore

class UnsupportedMessageHandler(private val unsupportedRepository: UnsupportedStore) : SocketMessageListener {

    override fun onMessage(message: SocketMessage) {
        unsupportedRepository.handleMessage(message)
    }
}
