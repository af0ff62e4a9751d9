package app.chat.model

import app.adapter.AdapterItem

/**
 * A chat list row: the view type of the delegate that shows it and the chat item it carries.
 */
open class BaseItem(
    override val viewType: Int,
    override val item: ChatListItem,
) : AdapterItem<ChatListItem>
