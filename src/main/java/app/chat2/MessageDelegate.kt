package app.chat2

import adapter.AdapterDelegate
import adapter.ViewHolder
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.R
import items.ChatListItem
import javax.inject.Provider

/**
 * Handles items with view type 6. Each holder gets a fresh ChatViewModel from the provider, so
 * holders never share message state.
 */
class MessageDelegate(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelProvider: Provider<ChatViewModel>,
) : AdapterDelegate<ChatListItem>(
    6,
    R.layout.footer,
) {
    override fun createViewHolder(itemView: View): ViewHolder<ChatListItem> =
        MessageViewHolder(
            itemView = itemView,
            lifecycleOwner = lifecycleOwner,
            viewModel = viewModelProvider.get(),
        )
}
