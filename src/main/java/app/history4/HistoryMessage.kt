/*
 * Holds one history message. Its id is split into timestamp and counter once, at construction.
 */
package app.history4

import com.fensanix.sdk.model.pojo.socket.SocketMessage

/**
 * Сообщение истории
 */
data class HistoryMessage(
    val id: String,
    val type: String,
    val from: String,
    val data: String,
    val status: Author
) {
    /**
     * Первая часть идентификатора сообщения
     */
    val timestamp: Long

    /**
     * Вторая часть идентификатора сообщения
     */
    val counter: Long

    init {
        // For an id of "1700.5", timestamp is 1700 and counter is 5. A blank id or a non-numeric
        // part gives 0.
        val parsedMessageId = id.parseMessageId()
        timestamp = parsedMessageId.first
        counter = parsedMessageId.second
    }

    override fun toString(): String {
        return "HistoryMessage{$timestamp-\"$data\"}"
    }

    companion object {
        /**
         * A missing id, from or data becomes an empty string, so an absent id yields 0 and 0. The
         * status is always ReceivedStatus.
         */
        fun fromSocketMessage(message: SocketMessage): HistoryMessage {
            return HistoryMessage(
                message.id ?: "",
                message.type,
                message.from ?: "",
                message.data ?: "",
                Author.ReceivedStatus
            )
        }
    }

}
