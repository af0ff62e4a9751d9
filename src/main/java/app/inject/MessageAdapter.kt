package app.inject

import chatlist.ChatListItem
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.constants.LayoutIds
import provider.Provider2
import adapter.AdapterDelegate
import adapter.ViewHolder

class MessageAdapter(private val lifecycleOwner: LifecycleOwner,
                     private val viewModelProvider: Provider2<TextViewModel>):
    AdapterDelegate<ChatListItem>(itemViewType = 16, layoutResId = LayoutIds.layoutFourteen) {
    /**
     * Runs once for each holder created. The view model from the provider stays bound to that
     * holder's view for the holder's whole life.
     */
    override fun createViewHolder(itemView: View): ViewHolder<ChatListItem> {
        val viewModel = viewModelProvider.get()
        return MessageViewHolder(itemView,lifecycleOwner,viewModel)
    }
}
