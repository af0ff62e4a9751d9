/*
 * Displays a close event in a chat row: the holder inflates a data binding on the row view once,
 * links it to its view model, and on each bind passes the row's CloseEvent to that model.
 */
package app.chat.event

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.binding14.HeaderBaseBinding
import app.chat.model.ChatListItem
import app.chat.model.CloseEvent
import app.adapter.AdapterItem
import app.adapter.ViewHolder

internal class EventViewHolder(
    itemView: View,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: EventViewModel,
) : ViewHolder<ChatListItem>(itemView) {

    init {
        HeaderBaseBinding.inflate(itemView).apply {
            setViewModel(viewModel)
            // The binding needs a lifecycle owner to observe the view model's LiveData and refresh
            // the layout when it changes.
            this.lifecycleOwner = lifecycleOwner
        }
    }

    override fun bind(item: AdapterItem<ChatListItem>) {
        super.bind(item)

        (item.item as? CloseEvent)?.let {
            viewModel.lastEvent = it
        }
    }
}
