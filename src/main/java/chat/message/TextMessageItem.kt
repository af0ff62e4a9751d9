package chat.message

import app.chat.model.BaseItem
import app.chat.model.ChatMessage

/**
 * Uses the same 7 that MessageItemDelegate passes as its first argument.
 */
class TextMessageItem(message: ChatMessage) : BaseItem(
        7,
        message
)
