/*
 * Adapter delegate that creates upload item view holders; its view type 11 matches
 * UploadItemModel's, which links those items to this delegate.
 */
package app.upload.list

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.adapter.AdapterDelegate
import app.adapter.ViewHolder
import app.chat.model.ChatListItem
import app.constants.LayoutIds
import javax.inject.Provider

class UploadItemDelegate(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelProvider: Provider<UploadViewModel>
) : AdapterDelegate<ChatListItem>(
    11,
    LayoutIds.layoutFifteen
) {
    override fun createViewHolder(view: View): ViewHolder<ChatListItem> {
        // Each created holder gets the view model that the provider returns.
        val uploadViewModel = viewModelProvider.get()
        return UploadItemViewHolder(view, lifecycleOwner, uploadViewModel)
    }
}
