/*
 * Binds a chat list row using ItemSummaryBinding. The constructor wires the holder, the view model
 * and the lifecycle owner into the binding once. Each bind then hands the row's message to the
 * view model.
 */
package app.chat.ui

import agent.ui.AgentMediaViewHolder
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.adapter.AdapterItem
import app.binding14.ItemSummaryBinding
import app.chat.model.ChatListItem
import app.chat.model.IncomingTextMessage

/**
 * Вью холдер элемента списка в сообщением
 */
internal class MessageViewHolder(
    itemView: View,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: MessageViewModel
) : AgentMediaViewHolder<IncomingTextMessage>(itemView, viewModel) {
    init {
        val layoutBinder = ItemSummaryBinding.bind(itemView)
        layoutBinder.setHeaderModel(this)
        layoutBinder.setViewModel(viewModel)
        layoutBinder.setLifecycleOwner(lifecycleOwner)
    }

    override fun bind(item: AdapterItem<ChatListItem>) {
        super.bind(item)
        val messageEntry = item.item
        // Other ChatListItem kinds leave viewModel.current unchanged, so the bound layout keeps
        // its previous message.
        if (messageEntry is IncomingTextMessage) {
            viewModel.current = messageEntry
        }
    }
}
