/*
 * Fills one card per LoyaltyProgress level, copying its texts and icons into ItemCardBinding
 * views. submitList replaces the whole list and redraws it. onBindViewHolder picks which of two
 * icon views shows the level icon by list position alone.
 */
package loyalty.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding8.ItemCardBinding
import app.core.resources.StringRes
import app.coroutines.loadResource
import app.loyalty.LoyaltyProgress

class PrizeAdapter : RecyclerView.Adapter<PrizeAdapter.PrizeViewHolder>() {

    private val prizes = mutableListOf<LoyaltyProgress>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeViewHolder {
        val binding = ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PrizeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrizeViewHolder, position: Int) {
        with(holder.binding) {
            val level = prizes[position]
            val context = root.context

            dateText.text = level.levelNum
            statusText.text = level.levelTitle
            imageTwo.loadResource(level.starFreebetIcon)
            actionText.text = level.starFreebetTitle
            imageOne.loadResource(level.freebetCountIcon)
            subtitleText.text = level.freebetCount
            // An empty freebetTitle falls back to the noPrize string resource.
            priceText.text = level.freebetTitle.takeIf { level.freebetTitle.isNotEmpty() } ?: context.getString(
                StringRes.noPrize
            )
            titleText.text = level.cashback
            // Positions 0 and 9 use the large status icon, all others the small one
            when (position) {
                // This uses the list index, not levelNum, so reordering or shortening the
                // submitted list changes which cards get imageThree.
                0, 9 -> {
                    imageThree.loadResource(level.levelIcon)
                    imageThree.visibility = View.VISIBLE
                    imageFour.visibility = View.GONE
                }
                else -> {
                    // Both branches set both visibilities because holders are recycled; a holder
                    // bound at position 0 and reused at position 3 would otherwise still show
                    // imageThree.
                    imageFour.loadResource(level.levelIcon)
                    imageFour.visibility = View.VISIBLE
                    imageThree.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount() = prizes.size

    /**
     * Copies the list into prizes and rebinds every card.
     */
    fun submitList(list: List<LoyaltyProgress>) = prizes.run {
        clear()
        addAll(list)
        notifyDataSetChanged()
    }

    class PrizeViewHolder(val binding: ItemCardBinding) : RecyclerView.ViewHolder(binding.root)
}
