/*
 * Binds the footer layout to the holder's own ChatViewModel. On each bind it points that view
 * model at the item's ChatMessage, so the layout's LiveData bindings refresh.
 */
package app.chat2

import app.adapter.AdapterItem
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.binding14.FooterBinding
import app.ui.chat.BaseViewHolder
import app.chat.model.ChatListItem
import app.chat.model.ChatMessage

class MessageViewHolder(
    itemView: View,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: ChatViewModel,
) : BaseViewHolder<ChatMessage>(itemView, viewModel) {

    init {
        val binding = FooterBinding.bind(itemView)
        binding.itemModel = viewModel
        binding.lifecycleOwner = lifecycleOwner

        // A long press shows the latest mapped text of the message last set on the view model.
        itemView.setOnLongClickListener {
            showMessage(viewModel.text.value)
            true
        }
    }

    override fun bind(item: AdapterItem<ChatListItem>) {
        super.bind(item)
        val messageItem = item.item
        // An item that is not a ChatMessage leaves the previous message in place.
        if (messageItem is ChatMessage) {
            viewModel.current = messageItem
        }
    }

}
