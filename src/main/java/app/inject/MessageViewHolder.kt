/*
 * Binds one chat row to its own TextViewModel. The constructor inflates the data binding over the
 * item view and wires in the view model and lifecycle owner. Each later bind passes SocketEntry
 * items on to that view model.
 */
package app.inject

import app.chat.model.ChatListItem
import app.chat.model.SocketEntry
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.binding14.TextItemBinding
import app.adapter.AdapterItem
import app.adapter.ViewHolder

class MessageViewHolder(itemView: View, lifecycleOwner: LifecycleOwner,
                        private val messageViewModel: TextViewModel
) : ViewHolder < ChatListItem > (itemView) {
    init {
        TextItemBinding.inflate(itemView).run {
            viewModel = messageViewModel
            setLifecycleOwner(lifecycleOwner)
        }
    }

    override fun bind(item: AdapterItem<ChatListItem>) {
        super.bind(item)

        item.item?.also {
            // Items of any other type leave the view model showing its previous message.
            if (it is SocketEntry)
                messageViewModel.setCurrentMessage(it)
        }
    }
}
