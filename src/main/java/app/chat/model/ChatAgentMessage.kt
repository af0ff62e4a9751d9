package app.chat.model

import app.history4.HistoryMessage

/**
 * An agent's message in the live chat; its text may carry reply choices after the choice mark,
 * shown as chips while isChipsVisible is set.
 */
data class ChatAgentMessage(
    val message: HistoryMessage,
    val isChipsVisible: Boolean = false,
    override val state: ChatState = ChatState.Unknown,
) : AgentModel {
    override val id: String get() = message.id
    override val agentId: String get() = message.from
    override val time: Long get() = message.timestamp
    val type: String get() = message.type
}
