package app.chat.model

/**
 * The chat connection was closed, with the socket's close code and reason when it gave them.
 */
data class CloseEvent(
    val code: Int?,
    val reason: String?,
) : ChatListItem
