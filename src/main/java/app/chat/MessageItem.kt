/*
 * Wraps a chat message as a BaseItem created with the value 12.
 */
package app.chat

import app.chat.model.BaseItem
import app.chat.model.ChatMessage

class MessageItem(message: ChatMessage) :
    BaseItem(12, message)
