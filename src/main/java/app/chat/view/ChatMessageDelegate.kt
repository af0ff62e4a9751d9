/*
 * Adapter delegate that inflates the chatMessage layout into ChatMessageViewHolder rows, handing
 * every holder the same lifecycle owner and presenter.
 */
package app.chat.view

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.adapter.AdapterDelegate
import app.adapter.ViewHolder
import app.chat.model.ChatListItem
import app.constants.LayoutIds
import javax.inject.Provider
import app.permission.ChatPresenter
import io.noties.markwon.Markwon

internal class ChatMessageDelegate(
        private val lifecycleOwner: LifecycleOwner,
        private val viewModelProvider: Provider<ChatViewModel>,
        private val selbeLorViewModel: ChatPresenter,
        private val markwonProvider: Provider<Markwon>
) : AdapterDelegate<ChatListItem>(
        8,
        LayoutIds.chatMessage
) {

    override fun createViewHolder(itemView: View): ViewHolder<ChatListItem> {
        // Each call asks both providers again, so holders share a view model or Markwon only if a
        // provider returns the same instance.
        return ChatMessageViewHolder(
                itemView,
                lifecycleOwner,
                viewModelProvider.get(),
                selbeLorViewModel,
                markwonProvider.get()
        )
    }
}
