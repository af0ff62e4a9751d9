package app.chat.model

import app.history4.HistoryMessage

/**
 * A text message the client sent; it belongs to no agent, so its agentId is blank.
 */
data class OutgoingTextMessage(
    val message: HistoryMessage,
    override val state: ChatState = ChatState.Unknown,
) : ChatMessage {
    override val agentId: String get() = ""
    override val time: Long get() = message.timestamp
}
