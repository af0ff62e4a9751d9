/*
 * Wraps a chat message as a list item of view type 6.
 */
package app.chat2

import app.chat.model.BaseItem
import app.chat.model.ChatMessage

class MessageListItem(
    message: ChatMessage,
) : BaseItem(
    6,
    message,
)
