/*
 * Shows the banners of one size group at a time. Each pair holds a "<width>x<height>" key and that
 * size's image URLs. setSelectedPosition picks the group and redraws every row. Each bind loads
 * the image, sets the frame ratio from the key, and wires two click handlers. Both handlers report
 * the URL and the parsed size.
 */
package ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.loadWithProgress
import app.databinding2.RatioImageCardBinding
import kotlin.jvm.internal.Ref

class BannersAdapter(
    private val bannersBySize: List<Pair<String, List<String>>>,
    private val bannersListener: BannerClickListener
) : RecyclerView.Adapter<BannersAdapter.BannerViewHolder>() {

    /**
     * Index into bannersBySize; it must be in range, or getItemCount and binding throw.
     */
    private var selectedIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = RatioImageCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    fun setSelectedPosition(position: Int) {
        selectedIndex = position
        // A full refresh is used because the item count changes with the group.
        notifyDataSetChanged()
    }

    override fun getItemCount() = bannersBySize[selectedIndex].second.size

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val banner = bannersBySize[selectedIndex].second[position]
        with(holder.binding) {
            imageCenter.loadWithProgress(banner, progressBar)
            // These holders are filled before the click lambdas are created, so clicks report the
            // parsed size.
            val width = Ref.IntRef()
            val height = Ref.IntRef()
            // size key has the form "<width>x<height>"
            bannersBySize[selectedIndex].first.split("x").let {
                ratioFrame.widthRatio = it[0].toInt()
                ratioFrame.heightRatio = it[1].toInt()
                width.element = it[0].toInt()
                height.element = it[1].toInt()
            }

            // The inner container and the whole card report to different listener methods.
            container.setOnClickListener {
                bannersListener.onButtonBannerClick(banner, width.element, height.element)
            }

            root.setOnClickListener {
                bannersListener.onRootBannerClick(banner, width.element, height.element)
            }
        }
    }

    class BannerViewHolder(val binding: RatioImageCardBinding) : RecyclerView.ViewHolder(binding.root)

    interface BannerClickListener {
        fun onRootBannerClick(url: String, width: Int, height: Int)
        fun onButtonBannerClick(url: String, width: Int, height: Int)
    }
}
