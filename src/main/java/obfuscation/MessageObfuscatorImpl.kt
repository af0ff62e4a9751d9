package obfuscation

import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.squareup.moshi.Moshi

/**
 * Keeps the message's routing fields and replaces its data by a mask of the same length.
 */
class MessageObfuscatorImpl(moshi: Moshi) : MessageObfuscator {

    private val adapter = moshi.adapter(SocketMessage::class.java)

    override fun obfuscate(message: SocketMessage): String =
        adapter.toJson(message.copy(data = message.data?.let { MASK.repeat(it.length) }))

    private companion object {
        const val MASK = "*"
    }
}
