package socket

import com.fensanix.sdk.model.pojo.socket.SocketMessage

/**
 * Receives the chat socket messages that it is registered for.
 */
interface SocketMessageListener {
    fun onMessage(message: SocketMessage)
}
