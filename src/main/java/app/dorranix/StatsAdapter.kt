/*
 * Shows labelled home-versus-away numbers in a RecyclerView using LinearTextBinding rows, last
 * item first, and colours the larger side. setStats swaps in a new list and redraws all rows, and
 * binding maps each position back into that list.
 */
package app.dorranix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding2.LinearTextBinding
import app.bootstrap.ColorRes2
import brarono.app.core.data.model.markets.SoccerTypes

class StatsAdapter :
    RecyclerView.Adapter<StatsAdapter.StatsViewHolder>() {

    /**
     * Pairs of a label string and the SoccerTypes giving the home and away numbers.
     */
    private val items = mutableListOf<Pair<String, SoccerTypes>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatsViewHolder {
        return StatsViewHolder(
            LinearTextBinding.inflate(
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
     * With three items, position 0 reads index 2 and position 2 reads index 0; getOrNull skips
     * binding rather than throwing if the index falls outside the list.
     */
    override fun onBindViewHolder(holder: StatsViewHolder, position: Int) {
        // Items are shown in reverse order
        items.getOrNull(items.size - position - 1)?.let { item ->
            holder.binding.apply {
                secondText.setText(item.first)
                firstText.setText(item.second.home.toString())
                thirdText.setText(item.second.away.toString())

                // Both texts get a colour in every branch because holders are recycled and would
                // otherwise keep an earlier row's colours. Example: home 2, away 1 highlights the
                // first text and dims the third.
                if (item.second.home > item.second.away) {
                    firstText.setTextColor(ContextCompat.getColor(root.context, ColorRes2.textHighlighted))
                    thirdText.setTextColor(ContextCompat.getColor(root.context, ColorRes2.textDimmed))
                } else if (item.second.home < item.second.away) {
                    thirdText.setTextColor(ContextCompat.getColor(root.context, ColorRes2.textHighlighted))
                    firstText.setTextColor(ContextCompat.getColor(root.context, ColorRes2.textDimmed))
                } else {
                    // A tie highlights both sides.
                    firstText.setTextColor(ContextCompat.getColor(root.context, ColorRes2.textHighlighted))
                    thirdText.setTextColor(ContextCompat.getColor(root.context, ColorRes2.textHighlighted))
                }
            }
        }
    }

    fun setStats(stats: List<Pair<String, SoccerTypes>>) {
        items.clear()
        items.addAll(stats)
        notifyDataSetChanged()
    }


    class StatsViewHolder(val binding: LinearTextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
