/*
 * Binds a fixed list of banners into a RecyclerView using two card layouts: a plain image card and
 * a timer card with a title, subtitle, button and remaining-time footer. getItemViewType chooses
 * the layout for each position, onCreateViewHolder inflates it, and onBindViewHolder fills it and
 * wires the click. Through TimerListener, an outside caller can ask hasTimer for a position and
 * then call refreshTimer, which posts a partial update so only the footer text is rebound.
 */
package app.banners

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding7.CardButtonBinding
import app.ui.binding7.CardImageBinding
import brarono.app.core.data.model.banners.Banner
import app.core.resources.StringRes
import app.coroutines.DateFormatter
import app.coroutines.loadImage

class BannerAdapter(
    private val banners: List<Banner>,
    private val onBannerClick: (String) -> Unit,
    private val bannersVersion: String,
    private val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TimerListener {

    private companion object {
        private const val UNKNOWN_VIEW_TYPE = "Unknown view type "
        /**
         * Payload that refreshTimer sends; the payload overload of onBindViewHolder rebinds only
         * the timer footer when it sees this value.
         */
        private const val PAYLOAD_TIME = 1
        private const val BANNER_TYPE = 0
        private const val TIMER_BANNER_TYPE = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            BANNER_TYPE -> BannerViewHolder(CardImageBinding.inflate(inflater, parent, false))
            TIMER_BANNER_TYPE -> TimerBannerViewHolder(CardButtonBinding.inflate(inflater, parent, false))
            else -> throw RuntimeException(UNKNOWN_VIEW_TYPE + viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val banner = banners[position]
        if (holder is BannerViewHolder) {
            holder.binding.image.scaleType = scaleType
            holder.binding.image.loadImage(banner.getMobileImage(), bannersVersion)
        } else if (holder is TimerBannerViewHolder) {
            // Timer cards are chosen only when data.image is non-empty, so data is non-null for
            // this holder.
            banner.data?.let { data ->
                holder.binding.image.scaleType = scaleType
                holder.binding.image.loadImage(data.image, bannersVersion)
                holder.binding.titleText.text = data.title
                holder.binding.titleText.isVisible = !data.title.isNullOrEmpty()

                holder.binding.subtitleText.text = data.content
                holder.binding.subtitleText.isVisible = !data.content.isNullOrEmpty()
                holder.binding.button.text = data.button
                holder.binding.button.isVisible = !data.button.isNullOrEmpty()
                holder.bindTimer(banner)
            }
        }
        // Нажатия по баннеру для всех типов
        if (!banner.url.isNullOrEmpty()) {
            // The url was checked non-empty just above, so the non-null assertion holds when the
            // click fires.
            holder.itemView.setOnClickListener { onBannerClick(banner.url!!) }
            holder.itemView.isClickable = true
        } else {
            // Holders are recycled, so a listener left by an earlier banner must be cleared here.
            holder.itemView.setOnClickListener(null)
            holder.itemView.isClickable = false
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind is needed.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        if (holder is TimerBannerViewHolder) {
            val banner = banners[position]
            // Payloads other than PAYLOAD_TIME are ignored, and a plain image holder with payloads
            // is not rebound at all.
            payloads.forEach { payload ->
                if (payload == PAYLOAD_TIME) {
                    holder.bindTimer(banner)
                }
            }
        }
    }

    override fun getItemCount(): Int = banners.size

    override fun getItemViewType(position: Int): Int {
        // A banner whose data or data.image is null or empty gets BANNER_TYPE; one with a
        // non-empty image gets TIMER_BANNER_TYPE, even if its title, content and button are empty.
        return if (banners[position].data?.image.isNullOrEmpty()) BANNER_TYPE else TIMER_BANNER_TYPE
    }

    override fun hasTimer(position: Int): Boolean {
        // getOrNull makes an out-of-range position report false instead of throwing.
        val banner = banners.getOrNull(position)
        return banner?.hasTimer() ?: false
    }

    override fun refreshTimer(position: Int) {
        val banner = banners.getOrNull(position)
        // Positions without a timer post no change, so nothing is rebound for them.
        if (banner != null && banner.hasTimer()) {
            notifyItemChanged(position, PAYLOAD_TIME)
        }
    }

    private class BannerViewHolder(
        val binding: CardImageBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class TimerBannerViewHolder(
        val binding: CardButtonBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindTimer(banner: Banner) {
            val context = binding.root.context
            val remainingTime = banner.timeLeftMillis
            binding.footerText.text = DateFormatter.formatTimeLeft(
                context,
                remainingTime,
                formatRes = StringRes.timerFormat,
            )
            // The text is still set when remainingTime is zero or negative, but the footer is
            // hidden.
            binding.footerText.isVisible = remainingTime > 0
        }
    }
}
