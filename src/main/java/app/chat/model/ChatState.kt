package app.chat.model

/**
 * Where a chat message stands: Active while its conversation goes on, Idle once it rests, Unknown
 * before anything is known.
 */
sealed class ChatState {
    object Unknown : ChatState()
    object Idle : ChatState()
    object Active : ChatState()
}
