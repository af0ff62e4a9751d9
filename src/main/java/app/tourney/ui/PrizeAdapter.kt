/*
 * Lists prizes with one row per Prize, filled from the list given to setPrizes. Each row shows
 * either a single place or a place range, plus the prize title. When the title is empty, the row
 * shows the prize count and type instead. Row backgrounds alternate by position.
 */
package app.tourney.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.ColorRes2
import app.tourney.databinding.PrizeItemBinding
import brarono.app.core.data.model.tourney.Prize

class PrizeAdapter() : RecyclerView.Adapter<PrizeAdapter.PrizeViewHolder>() {

    private var prizes = mutableListOf<Prize>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeViewHolder {
        // Inflation uses the parent's context, so the adapter needs no Context of its own.
        val binding = PrizeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PrizeViewHolder(binding)
    }

    override fun getItemCount(): Int = prizes.size

    override fun onBindViewHolder(holder: PrizeViewHolder, position: Int) {
        val context = holder.itemView.context
        val model = prizes[position]

        with(holder.binding) {
            // Even rows set a background and odd rows clear it, so a recycled view does not
            // keep the even-row drawable.
            if (position % 2 == 0) root.background = ContextCompat.getDrawable(context, ColorRes2.mint_coral)
            else root.background = null
            // A single place prints as its number. Otherwise the range's first and last values are
            // joined, so place null with range 4..10 shows "4 - 10".
            tvPlace.text = model.place?.toString() ?: "${model.range?.first()} - ${model.range?.last()}"
            // An empty translation falls back to the count and type, for example count 5 prints as
            // "5 " followed by the type.
            tvPrize.text = if (model.titleTranslation.isEmpty()) {
                "${model.count} ${model.type}"
            } else {
                model.titleTranslation
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPrizes(prizeList: List<Prize>) {
        // The list is replaced in place, and the whole list is redrawn, since any row's content or
        // zebra background may change.
        prizes.clear()
        prizes.addAll(prizeList)
        notifyDataSetChanged()
    }

    class PrizeViewHolder(val binding: PrizeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
