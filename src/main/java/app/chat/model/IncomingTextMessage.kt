package app.chat.model

import app.history4.HistoryMessage

/**
 * A text message from an agent, as the history keeps it: from names the agent, data holds the text
 * and status its delivery.
 */
data class IncomingTextMessage(
    val message: HistoryMessage,
    override val state: ChatState = ChatState.Unknown,
) : AgentModel {
    override val id: String get() = message.id
    override val agentId: String get() = message.from
    override val time: Long get() = message.timestamp
    val type: String get() = message.type
}
