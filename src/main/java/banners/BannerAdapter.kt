/*
 * Feeds a looping banner carousel and picks one of two layouts per banner: a plain image, or a
 * richer layout with icon, texts, button and countdown caption. RatioAdapter turns each adapter
 * position into a list index before bindItem runs. The view-type, background and timer lookups
 * here do that mapping themselves. A caller tracking countdowns uses hasTimerAt and
 * refreshTimerAt. The latter posts payload 1, and bindItemWithPayloads answers it by rewriting
 * only the caption, without reloading images.
 */
package banners

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.BannerLayoutBinding
import app.ui.databinding.ImageOverlayBinding
import app.coroutines.DateFormatter
import app.coroutines.loadImage
import brarono.app.core.data.model.banners.Banner
import app.core.resources.StringRes

class BannerAdapter(
    private val banners: List<Banner>,
    private val onBannerClick: (String) -> Unit,
    private val bannersVersion: String,
    private val scaleType: ImageView.ScaleType
) : RatioAdapter<RecyclerView.ViewHolder>(), TimedItems {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_IMAGE -> {
                val binding = ImageOverlayBinding.inflate(inflater, parent, false)
                ImageViewHolder(binding)
            }
            ITEM_TYPE_BANNER -> {
                val binding = BannerLayoutBinding.inflate(inflater, parent, false)
                BannerViewHolder(binding)
            }
            else -> throw RuntimeException("Unknown view type $viewType")
        }
    }

    /**
     * Receives a raw adapter position and maps it itself, so with 3 banners position 7 reads
     * banners[1].
     */
    override fun getBackgroundUrl(position: Int): String? {
        return banners[getRealPosition(position)].getMobileBackground()
    }

    override fun getItemViewType(position: Int): Int {
        val banner = banners[getRealPosition(position)]
        // Only a banner whose data has a non-empty image gets the rich layout. Null data, a null
        // image or an empty image all fall back to the image-only layout.
        val hasData = banner.data?.image.isNullOrEmpty().not()
        return if (hasData) ITEM_TYPE_BANNER else ITEM_TYPE_IMAGE
    }

    /**
     * positionInList has already been reduced by RatioAdapter, so it indexes banners directly.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, positionInList: Int) {
        val banner = banners[positionInList]
        when (holder) {
            is ImageViewHolder -> {
                holder.binding.apply {
                    imageView.scaleType = scaleType
                    imageView.loadImage(banner.getMobileImage(), bannersVersion)
                }
            }
            is BannerViewHolder -> {
                val bannerData = banner.data
                if (bannerData != null) {
                    holder.binding.apply {
                        iconView.scaleType = scaleType
                        iconView.loadImage(bannerData.image, bannersVersion)
                        titleView.text = bannerData.title
                        // Each optional text is set and then hidden when null or empty. This also
                        // hides text left over from the banner this recycled holder showed before.
                        titleView.isVisible = !bannerData.title.isNullOrEmpty()
                        subtitleView.text = bannerData.content
                        subtitleView.isVisible = !bannerData.content.isNullOrEmpty()
                        actionButton.text = bannerData.button
                        actionButton.isVisible = !bannerData.button.isNullOrEmpty()
                    }
                    holder.bindTimer(banner)
                }

            }
        }

        // Holders are recycled, so the listener is removed for banners without a url. Otherwise a
        // tap would still open an earlier banner's url.
        if (banner.url.isNullOrEmpty()) {
            holder.itemView.setOnClickListener(null)
            holder.itemView.isClickable = false
        } else {
            holder.itemView.setOnClickListener {
                onBannerClick(banner.url!!)
            }
            holder.itemView.isClickable = true
        }
    }

    /**
     * Partial rebind: only rich-layout holders react, and only to payload 1. Any other payload
     * leaves the view as it was.
     */
    override fun bindItemWithPayloads(holder: RecyclerView.ViewHolder, positionInList: Int, payloads: List<Any>) {
        if (holder is BannerViewHolder) {
            val banner = banners[positionInList]
            for (payload in payloads) {
                if (payload == 1)
                    holder.bindTimer(banner)
            }
        }
    }

    override fun hasTimerAt(position: Int): Boolean {
        // getOrNull makes an out-of-range index yield false instead of throwing.
        return banners.getOrNull(getRealPosition(position))?.hasTimer() == true
    }

    override fun refreshTimerAt(position: Int) {
        if (banners.getOrNull(getRealPosition(position))?.hasTimer() == true) {
            // Payload 1 goes through RatioAdapter's payload overload to bindItemWithPayloads, not
            // through a full rebind.
            notifyItemChanged(position, 1)
        }
    }

    override fun getCount(): Int {
        return banners.size
    }

    private fun BannerViewHolder.bindTimer(banner: Banner) {
        val context = binding.root.context
        // The caption text is formatted even for zero or negative time, but it is shown only while
        // timeLeft is above zero.
        val timeLeft = banner.timeLeftMillis
        binding.captionView.apply {
            text = DateFormatter.formatTimeLeft(context, timeLeft, formatRes = StringRes.timerFormat)
            isVisible = timeLeft > 0
        }
    }

    private class BannerViewHolder(val binding: BannerLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    private class ImageViewHolder(val binding: ImageOverlayBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val ITEM_TYPE_IMAGE = 0
        const val ITEM_TYPE_BANNER = 1
    }
}
