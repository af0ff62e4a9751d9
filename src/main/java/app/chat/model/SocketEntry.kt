package app.chat.model

import com.fensanix.sdk.model.pojo.socket.SocketMessage

/**
 * A socket message that the chat has no row of its own for, shown as it came.
 */
data class SocketEntry(
    val socketMessage: SocketMessage,
) : ChatListItem
