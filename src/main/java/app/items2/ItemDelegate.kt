/*
 * Adapter delegate registered with 14 and LayoutIds.layoutTwelve; createViewHolder wraps the given
 * view in an ItemViewHolder.
 */
package app.items2

import android.view.View
import app.adapter.AdapterDelegate
import app.adapter.ViewHolder
import app.constants.LayoutIds
import app.chat.model.ChatListItem

public class ItemDelegate : AdapterDelegate<ChatListItem>(14, LayoutIds.layoutTwelve) {
    override fun createViewHolder(itemView: View): ViewHolder<ChatListItem> = ItemViewHolder(itemView)
}
