/*
 * Wraps a chat message as a base item of type 9.
 */
package app.di5

import app.chat.model.BaseItem
import app.chat.model.ChatMessage

internal class MessageItem(message: ChatMessage) :
    BaseItem(9, message)
