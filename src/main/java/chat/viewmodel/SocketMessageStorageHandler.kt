/*
 * Socket listener that saves the data payload of each incoming message to ChatStorage, and logs a
 * warning instead when that payload is null.
 */
package chat.viewmodel

import com.fensanix.sdk.model.pojo.socket.SocketMessage
import app.constants.Logger
import socket.SocketMessageListener
import storage.ChatStorage

/**
 * Сохраняет в хранилище данные сообщения "atom/me.url.path".
 */
class SocketMessageStorageHandler(private val storage: ChatStorage) : SocketMessageListener {

    override fun onMessage(message: SocketMessage) {
        val data = message.data
        // Only a non-null payload is saved; a message without one is dropped after the warning.
        if (data != null) {
            storage.save(data)
        } else {
            Logger.warning("There is message \"atom/me.url.path\" without data property")
        }
    }

    companion object
}
