package app.items2

import app.chat.model.ChatListItem

/**
 * What the chat list's row of view type 14 (DefaultItemType) carries: nothing of its own, since
 * ItemViewHolder shows the configured text.
 */
object ItemDefaults : ChatListItem
