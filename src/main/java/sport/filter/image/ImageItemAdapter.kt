/*
 * Delegate adapter for String items. It inflates one image frame per row and hands the same click
 * callback to every holder.
 */
package sport.filter.image

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.list.FrameImageBinding
import app.delegateadapter.DelegateAdapter

class ImageItemAdapter(
    private val onItemClick: () -> Unit
) : DelegateAdapter<String, ImageViewHolder>(String::class) {
    override fun createViewHolder(parent: ViewGroup): ImageViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        val binding = FrameImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ImageViewHolder(binding, onItemClick)
    }
}
