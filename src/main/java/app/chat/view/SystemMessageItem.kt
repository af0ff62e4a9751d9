/*
 * Chat list item that wraps a ChatMessage as a BaseItem.
 */
package app.chat.view

import app.chat.model.BaseItem
import app.chat.model.ChatMessage

internal class SystemMessageItem(message: ChatMessage) : BaseItem(8, message)
