package adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The list of a dropdown: holds all items, shows those that [matches] the typed criteria (all of
 * them for an empty one, or while filtering is off) and reports the tapped item.
 */
abstract class SuggestionAdapter<I, C> : RecyclerView.Adapter<SuggestionAdapter<I, C>.SuggestionViewHolder>() {

    private var items: List<I> = emptyList()
    private var shown: List<I> = emptyList()
    private var criteria: C? = null
    private var filtersEnabled = true

    /** Called with the item whose row was tapped. */
    protected var onItemClick: ((I) -> Unit)? = null

    abstract fun matches(item: I, criteria: C): Boolean

    fun setSelectionCallback(callback: (I?) -> Unit) {
        onItemClick = callback
    }

    fun setItems(items: List<I>) {
        this.items = items
        applyFilter()
    }

    fun updateFilter(criteria: C) {
        this.criteria = criteria
        applyFilter()
    }

    fun setFiltersEnabled(enabled: Boolean) {
        filtersEnabled = enabled
        applyFilter()
    }

    private fun applyFilter() {
        val current = criteria
        shown = if (!filtersEnabled || current == null || current.toString().isEmpty()) {
            items
        } else {
            items.filter { matches(it, current) }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = shown.size

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        holder.bind(shown[position])
    }

    abstract inner class SuggestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: I)
    }
}
