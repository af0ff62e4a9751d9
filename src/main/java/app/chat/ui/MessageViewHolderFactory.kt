/*
 * Creates holders for view type 13, the number MessageItem passes to BaseItem, inflated from
 * LayoutIds.itemSummary.
 */
package app.chat.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.adapter.AdapterDelegate
import app.adapter.ViewHolder
import app.chat.model.ChatListItem
import app.constants.LayoutIds

/**
 * Создатель [MessageViewHolder]
 */
internal class MessageViewHolderFactory(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelProvider: javax.inject.Provider<MessageViewModel>
) : AdapterDelegate<ChatListItem>(13, LayoutIds.itemSummary) {

    override fun createViewHolder(itemView: View): ViewHolder<ChatListItem> {
        // A view model is requested from the provider for every holder created, and is then kept
        // by that holder.
        val viewModel: MessageViewModel = viewModelProvider.get()
        return MessageViewHolder(itemView, lifecycleOwner, viewModel)
    }
}
