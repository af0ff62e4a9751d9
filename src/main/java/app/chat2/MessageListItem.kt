package app.chat2

import items.BaseItem
import items.ChatMessage

/**
 * The view type 6 here must match the type handled by MessageDelegate.
 */
class MessageListItem(
    message: ChatMessage,
) : BaseItem(
    6,
    message,
)
