/*
 * Row view holder that binds its layout to itself and to an UploadViewModel, then passes each
 * bound AgentEntry into that view model.
 */
package app.upload.list

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.adapter.AdapterItem
import app.ui.chat.BaseViewHolder
import app.chat.model.AgentEntry
import app.chat.model.ChatListItem
import app.binding14.ImageTextBinding

class UploadItemViewHolder(
    itemView: View,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: UploadViewModel
) : BaseViewHolder<AgentEntry>(itemView, viewModel) {

    init {
        val binding = ImageTextBinding.inflate(itemView)
        binding.imageModel = this
        binding.profileModel = viewModel
        // Without a lifecycle owner, the binding would not observe the view model's LiveData and
        // would not update.
        binding.lifecycleOwner = lifecycleOwner
    }

    override fun bind(item: AdapterItem<ChatListItem>) {
        super.bind(item)
        val data = item.item
        if (data is AgentEntry) {
            viewModel.current = data
        }
    }
}
