/*
 * Supplies the chat-list row for items of view type 16, built from LayoutIds.layoutFourteen. Each
 * view holder it creates takes a TextViewModel from the provider and shares the adapter's
 * lifecycle owner.
 */
package app.inject

import app.chat.model.ChatListItem
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.constants.LayoutIds
import javax.inject.Provider
import app.adapter.AdapterDelegate
import app.adapter.ViewHolder

class MessageAdapter(private val lifecycleOwner: LifecycleOwner,
                     private val viewModelProvider: Provider<TextViewModel>):
    AdapterDelegate<ChatListItem>(viewType = 16, layoutId = LayoutIds.layoutFourteen) {
    override fun createViewHolder(itemView: View): ViewHolder<ChatListItem> {
        val viewModel = viewModelProvider.get()
        return MessageViewHolder(itemView,lifecycleOwner,viewModel)
    }
}
