/*
 * Connects the media item layout to this holder and its chat view model, and on each bind records
 * a chat message as the view model's current item.
 */
package app.chat

import android.view.View
import androidx.lifecycle.LifecycleOwner
import agent.ui.AgentMediaViewHolder
import app.adapter.AdapterItem
import app.binding14.MediaItemBinding
import app.chat.model.ChatAgentMessage
import app.chat.model.ChatListItem

class ItemViewHolder(
    itemView: View,
    lifecycleOwner: LifecycleOwner,
    viewModel: ChatViewModel
) : AgentMediaViewHolder<ChatAgentMessage>(itemView,viewModel) {

    private val chatViewModel = viewModel

    init {
        // The binding is set up once per holder, and setting the lifecycle owner lets LiveData
        // used in the layout keep the views updated.
        val binding = MediaItemBinding.bind(itemView)
        binding.item = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner
    }

    override fun bind(item: AdapterItem<ChatListItem>) {
        super.bind(item)

        val listItem = item.item

        // Items that are not ChatAgentMessage leave current unchanged, so it keeps the last
        // message that was bound.
        if (listItem is ChatAgentMessage) {
            chatViewModel.current = listItem
        }
    }
}
