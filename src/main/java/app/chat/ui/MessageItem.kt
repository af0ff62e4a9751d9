package app.chat.ui

import app.chat.model.BaseItem
import app.chat.model.ChatMessage

/**
 * Элемент списка сообщений
 */
internal class MessageItem(message: ChatMessage) : BaseItem(13, message)
