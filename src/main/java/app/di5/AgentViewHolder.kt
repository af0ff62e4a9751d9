/*
 * Binds agent chat messages into a card layout: init puts the holder, its own view model and the
 * lifecycle owner into the data binding, and bind passes each agent message on to that view model.
 */
package app.di5

import agent.ui.AgentMediaViewHolder
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.binding14.CardItemBinding
import app.chat.model.ChatAgentMessage
import app.chat.model.ChatListItem
import app.adapter.AdapterItem

class AgentViewHolder(
    itemView: View,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: AgentViewModel
) : AgentMediaViewHolder<ChatAgentMessage>(
    itemView,
    viewModel
) {

    init {
        CardItemBinding.bind(itemView).apply {
            item = this@AgentViewHolder
            viewModel = this@AgentViewHolder.viewModel
            setLifecycleOwner(lifecycleOwner)
        }
    }

    override fun bind(item: AdapterItem<ChatListItem>) {
        super.bind(item)
        val data = item.item
        // Items of other types leave current holding whatever the last agent message set.
        if (data is ChatAgentMessage) {
            viewModel.current = data
        }
    }
}
