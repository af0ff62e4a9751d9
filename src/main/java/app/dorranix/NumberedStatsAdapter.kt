/*
 * Lists rows of a label with home and away numbers in a RecyclerView, each row inflated from
 * FrameTextBinding. setStats replaces the whole list and redraws every row, and onBindViewHolder
 * then reads that list by position.
 */
package app.dorranix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.FrameTextBinding
import brarono.app.core.data.model.markets.SoccerTypes

class NumberedStatsAdapter :
    RecyclerView.Adapter<NumberedStatsAdapter.NumberedStatsViewHolder>() {

    /**
     * Each pair holds a string resource id for the label and the SoccerTypes whose home and away
     * values fill the side texts.
     */
    private val items = mutableListOf<Pair<Int, SoccerTypes>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberedStatsViewHolder {
        return NumberedStatsViewHolder(
            FrameTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Rows bind in list order, unlike StatsAdapter, which reverses them.
     */
    override fun onBindViewHolder(holder: NumberedStatsViewHolder, position: Int) {
        items[position].let { item ->
            holder.binding.apply {
                // This is the Int overload of setText, so first must be a valid string resource id
                // or the lookup throws.
                secondText.setText(item.first)
                firstText.setText(item.second.home.toString())
                thirdText.setText(item.second.away.toString())
            }
        }
    }

    fun setStats(stats: List<Pair<Int, SoccerTypes>>) {
        items.clear()
        items.addAll(stats)
        notifyDataSetChanged()
    }

    class NumberedStatsViewHolder(val binding: FrameTextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
