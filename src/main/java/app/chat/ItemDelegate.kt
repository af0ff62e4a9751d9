/*
 * Creates the chat list's view holders, giving each the delegate's lifecycle owner and a view
 * model taken from the provider.
 */
package app.chat

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.adapter.AdapterDelegate
import app.adapter.ViewHolder
import app.chat.model.ChatListItem
import app.constants.LayoutIds
import javax.inject.Provider

class ItemDelegate(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelProvider : Provider<ChatViewModel>,
) : AdapterDelegate<ChatListItem>(12, LayoutIds.layoutThree) {

    override fun createViewHolder(itemView: View): ViewHolder<ChatListItem> {
        // The provider is asked once per holder, so whether holders share one view model depends
        // on the provider's scope.
        return ItemViewHolder(itemView, lifecycleOwner, viewModelProvider.get())
    }
}
