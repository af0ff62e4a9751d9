package app.chat.model

/**
 * A chat message that may carry a file: id names the media whose status the holder shows.
 */
interface AgentModel : ChatMessage {
    val id: String
}
