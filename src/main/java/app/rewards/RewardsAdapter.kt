/*
 * Binds a fixed list of value and label text pairs into two-text rows, with a shaded background on
 * even positions and a transparent one on odd positions to stripe the list.
 */
package app.rewards

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.ColorRes2
import app.coroutines.resolveColor
import app.ui.binding.LinearTextBinding

internal class RewardsAdapter(
    private val context: Context,
    private val rewards: List<Pair<CharSequence, CharSequence>>,
) : RecyclerView.Adapter<RewardsAdapter.RewardViewHolder>() {

    class RewardViewHolder(private val binding: LinearTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): LinearTextBinding {
            return binding
        }
    }

    override fun getItemCount() = rewards.size

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        val (value, label) = rewards[position]
        holder.getBinding().apply {
            valueText.text = value
            labelText.text = label

            // Positions 0, 2 and 4 get the shade. The else branch clears the colour on a recycled
            // row that last showed an even position.
            if (position % 2 == 0) {
                contentLayout.setBackgroundColor(
                    resolveColor(context, ColorRes2.alternateRowBackground)
                )
            } else {
                contentLayout.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches it to the
        // parent itself.
        val binding = LinearTextBinding.inflate(LayoutInflater.from(context), parent, false)
        return RewardViewHolder(binding)
    }
}
