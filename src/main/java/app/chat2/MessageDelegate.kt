/*
 * Creates message view holders for list items of view type 6 that use the footer layout.
 */
package app.chat2

import app.adapter.AdapterDelegate
import app.adapter.ViewHolder
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.constants.LayoutIds
import app.chat.model.ChatListItem
import javax.inject.Provider

class MessageDelegate(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelProvider: Provider<ChatViewModel>,
) : AdapterDelegate<ChatListItem>(
    6,
    LayoutIds.footer,
) {
    /**
     * Calls the provider once for each created holder, so holders share a view model only if the
     * provider returns the same instance.
     */
    override fun createViewHolder(itemView: View): ViewHolder<ChatListItem> =
        MessageViewHolder(
            itemView = itemView,
            lifecycleOwner = lifecycleOwner,
            viewModel = viewModelProvider.get(),
        )
}
