/*
 * Supplies close-event rows to the chat list adapter under view type 5, the same type EventItem
 * carries, so those items reach this delegate.
 */
package app.chat.event

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.constants.LayoutIds
import app.chat.model.ChatListItem
import javax.inject.Provider
import app.adapter.AdapterDelegate
import app.adapter.ViewHolder

internal class EventDelegate(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelProvider: Provider<EventViewModel>,
) : AdapterDelegate<ChatListItem>(
    viewType = 5,
    layoutId = LayoutIds.layoutTen,
) {

    /**
     * Each new holder takes its own view model from the provider and keeps that instance for as
     * long as the holder lives.
     */
    override fun createViewHolder(itemView: View): ViewHolder<ChatListItem> = EventViewHolder(itemView, lifecycleOwner, viewModelProvider.get())
}
