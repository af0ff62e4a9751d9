/*
 * Loads an image address string into an image view, choosing the loader by file extension, and
 * forwards taps to the adapter's callback.
 */
package sport.filter.image

import app.binding.list.FrameImageBinding
import app.coroutines.loadImage
import app.coroutines.loadUrl
import app.delegateadapter.ViewHolder as EntityViewHolder

class ImageViewHolder(
    private val binding: FrameImageBinding,
    private val onItemClick: () -> Unit
) : EntityViewHolder<String>(binding.root) {
    override fun bindEntity(entity: String, prevEntityUpdate: Boolean) {
        val iv = binding.image
        when {
            // The match is case-sensitive, so only a lowercase ".svg" ending uses loadUrl.
            entity.endsWith(".svg") -> iv.loadUrl(entity)
            else -> iv.loadImage(entity)
        }
        // The callback takes no item, so every image triggers the same action.
        iv.setOnClickListener { onItemClick() }
    }
}
