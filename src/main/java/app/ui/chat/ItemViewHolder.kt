/*
 * Narrows the generic adapter ViewHolder to chat list items.
 */
package app.ui.chat

import android.view.View
import app.adapter.ViewHolder
import app.chat.model.ChatListItem

open class ItemViewHolder<T : ChatListItem>(itemView: View) : ViewHolder<ChatListItem>(itemView)
