/*
 * Shows an incoming text message using a data-bound layout. The holder hands the current message
 * to its view model, and the layout observes that view model.
 */
package chat.message

import android.view.View
import androidx.lifecycle.LifecycleOwner
import agent.ui.AgentMediaViewHolder
import app.binding14.CardProgressBinding
import app.chat.model.ChatListItem
import app.chat.model.IncomingTextMessage
import app.adapter.AdapterItem

class MessageViewHolder(
        itemView: View,
        lifecycleOwner: LifecycleOwner,
        private val viewModel: MessageViewModel
) : AgentMediaViewHolder<IncomingTextMessage>(itemView, viewModel) {

    init {
        // Wires the layout to this holder and the view model, and gives it a lifecycle owner so
        // its LiveData expressions update.
        with(CardProgressBinding.bind(itemView)) {
            setHandler(this@MessageViewHolder)
            setViewModel(viewModel)
            setLifecycleOwner(lifecycleOwner)
        }
    }

    override fun bind(item: AdapterItem<ChatListItem>) {
        super.bind(item)
        val message = item.item
        // Other item types leave the view model's current message as it was.
        if (message is IncomingTextMessage) {
            viewModel.current = message
        }
    }
}
