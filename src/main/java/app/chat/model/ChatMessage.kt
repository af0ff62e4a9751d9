package app.chat.model

/**
 * A chat list row sent by someone: the agent's id (blank for the client's own), its delivery state
 * and its time in milliseconds.
 */
interface ChatMessage : ChatListItem {
    val agentId: String
    val state: ChatState
    val time: Long
}
