package delegates

import app.constants.Logger
import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.squareup.moshi.Moshi
import obfuscation.MessageObfuscator
import socket.SocketMessageListener
import chat.viewmodel.UnsupportedMessageHandler

/**
 * Parses each text frame of the chat socket and hands the message to the delegate registered for
 * its type; a type without a delegate goes to the fallback. Frames that are not a message are
 * logged and dropped.
 */
class MessageHandler(
    private val delegates: Map<String, SocketMessageListener>,
    private val fallbackDelegate: UnsupportedMessageHandler,
    parser: Moshi,
    private val messageObfuscator: MessageObfuscator
) {
    private val adapter = parser.adapter(SocketMessage::class.java)

    fun handle(text: String) {
        val message = try {
            adapter.fromJson(text)
        } catch (e: Exception) {
            Logger.error(e, "Can not parse socket message")
            null
        } ?: return

        Logger.log("Socket message received: ${messageObfuscator.obfuscate(message)}")
        (delegates[message.type] ?: fallbackDelegate).onMessage(message)
    }
}
