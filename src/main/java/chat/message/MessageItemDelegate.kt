/*
 * Creates chat message view holders for adapter view type 7, passing each one the lifecycle owner
 * and a view model from the provider.
 */
package chat.message

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.constants.LayoutIds
import javax.inject.Provider
import app.chat.model.ChatListItem
import app.adapter.AdapterDelegate
import app.adapter.ViewHolder

class MessageItemDelegate(
        private val lifecycleOwner: LifecycleOwner,
        private val viewModelProvider: Provider<MessageViewModel>
) : AdapterDelegate<ChatListItem>(7, LayoutIds.layoutSeven) {
    /**
     * Asks the provider for a view model on every holder creation.
     */
    override fun createViewHolder(view: View): ViewHolder<ChatListItem> =
            MessageViewHolder(view, lifecycleOwner, viewModelProvider.get())
}
