/*
 * Adapter delegate for view type 9, the same type MessageItem passes, using the card item layout;
 * each created holder gets whatever view model the provider returns.
 */
package app.di5

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.constants.LayoutIds
import javax.inject.Provider
import app.chat.model.ChatListItem
import app.adapter.AdapterDelegate
import app.adapter.ViewHolder

internal class AgentViewHolderFactory(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelProvider: Provider<AgentViewModel>
) : AdapterDelegate<ChatListItem>(9, LayoutIds.cardItem) {

    override fun createViewHolder(itemView: View): ViewHolder<ChatListItem> {
        return AgentViewHolder(itemView, lifecycleOwner, viewModelProvider.get())
    }
}
