/*
 * Binds the match rows of the nested list inside each express card. Every row gets the background
 * colour passed to the constructor, and setMatches replaces the contents and redraws the list.
 */
package app.daily.express

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.item.ItemImageTextBinding
import app.coroutines.DateFormatter
import app.coroutines.loadImage
import brarono.app.core.data.model.daily.Match

class MatchAdapter(private val itemBackgroundColour: Int) :
    RecyclerView.Adapter<MatchAdapter.MatchViewHolder>() {

    /**
     * Filled only through setMatches.
     */
    private val matches = mutableListOf<Match>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MatchViewHolder {
        val binding = ItemImageTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MatchViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: MatchViewHolder,
        position: Int,
    ) {
        val match = matches[position]
        val binding = holder.binding

        // Even positions show the brightness view and odd ones remove it with GONE, which
        // alternates the rows; for example, position 3 gives 3 % 2 = 1, so the view is GONE.
        val isEven = position % 2 == 0
        val context = binding.root.context
        binding.root.setBackgroundColor(itemBackgroundColour)

        binding.ivIcon.loadImage(match.category.sportIcon)
        binding.brightness.setVisibility(if (isEven) View.VISIBLE else View.GONE)
        binding.value.text = match.title
        binding.label.setText(match.outcome.typeTitle)
        binding.subtitle.setText(match.outcome.oddTitle)
        // A null start time sets the title to empty text, which clears any text left behind by a
        // recycled row.
        binding.title.text = match.beginAt?.let {
            DateFormatter.formatDayTimeLabel(context, it.time)
        } ?: ""
    }

    override fun getItemCount(): Int = matches.size

    /**
     * Copies the given matches into the adapter's own list and rebinds every row.
     */
    fun setMatches(items: List<Match>) {
        matches.clear()
        matches.addAll(items)
        notifyDataSetChanged()
    }

    class MatchViewHolder(val binding: ItemImageTextBinding) : RecyclerView.ViewHolder(binding.root)
}
