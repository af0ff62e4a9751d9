package app.chat.model

import app.upload.FileState

/**
 * A file in the chat, with the state of its upload; agentId is blank for the client's own files.
 */
data class AgentEntry(
    val fileState: FileState,
    override val agentId: String = "",
    override val state: ChatState = ChatState.Unknown,
) : ChatMessage {
    override val time: Long get() = fileState.timestamp
}
