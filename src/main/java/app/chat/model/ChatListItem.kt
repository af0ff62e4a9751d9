package app.chat.model

/**
 * Anything the chat list shows in a row: messages, events, uploads, the rating form.
 */
interface ChatListItem
