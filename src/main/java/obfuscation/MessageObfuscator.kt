package obfuscation

import com.fensanix.sdk.model.pojo.socket.SocketMessage

/**
 * Turns a socket message into text that can be logged without its private content.
 */
interface MessageObfuscator {
    fun obfuscate(message: SocketMessage): String
}
