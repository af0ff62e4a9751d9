/*
 * Adapter delegate that builds rating-form holders for chat list items of type 17, the same value
 * RatingItem passes to BaseItem.
 */
package jivo.feedback

import app.adapter.AdapterDelegate
import app.adapter.ViewHolder as DelegateViewHolder
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.chat.model.ChatListItem
import javax.inject.Provider
import app.constants.LayoutIds

class RatingAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val itemViewModelProvider: Provider<RatingViewModel>
) : AdapterDelegate<ChatListItem>(17, LayoutIds.ratingItem) {

    override fun createViewHolder(itemView: View): DelegateViewHolder<ChatListItem> {
        // Each new holder asks the provider for its view model.
        return RatingViewHolder(itemView, lifecycleOwner, itemViewModelProvider.get())
    }
}
