/*
 * Drives a RecyclerView from a mixed item list by sending each item to the first delegate whose
 * entity class accepts it, and that delegate's index in the array is the item's view type.
 * setItems diffs the old and new lists using the matching delegate's comparisons, then dispatches
 * fine-grained updates. Changed items arrive as payloads that carry the new item, and holders bind
 * them with the update flag set.
 */
package app.delegateadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class CompositeAdapter(
    adapters: Array<DelegateAdapter<*, *>>,
    private var items: MutableList<Any> = mutableListOf(),
) : RecyclerView.Adapter<ViewHolder<Any>>() {

    constructor(vararg adapters: DelegateAdapter<*, *>) : this(arrayOf(*adapters))

    // Delegates are kept with widened type arguments so they accept any item.
    @Suppress("UNCHECKED_CAST")
    private val adapters = adapters.map { it as DelegateAdapter<Any, ViewHolder<Any>> }

    override fun onBindViewHolder(holder: ViewHolder<Any>, position: Int) {
        holder.bind(items.getOrNull(position))
    }

    /**
     * With no payloads the call falls back to a full bind. Otherwise each payload is a new item
     * from getChangePayload and is bound with prevEntityUpdate set to true.
     */
    override fun onBindViewHolder(holder: ViewHolder<Any>, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEachIndexed { index, payload ->
                payload?.let { holder.bindEntity(it, true) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<Any> {
        // The view type is the delegate's index from getItemViewType, so the order of the adapters
        // array fixes the view types.
        return adapters[viewType]
            .createViewHolder(parent)
    }

    /**
     * An empty list clears the items and refreshes everything at once, with no diff.
     */
    fun setItems(newItems: List<Any>) {
        if (newItems.isEmpty()) {
            items.clear()
            notifyDataSetChanged()
        } else {
            // The diff must run against the old list before items is replaced, because dispatching
            // the updates makes RecyclerView read the new contents.
            val diffUtilResult = DiffUtil.calculateDiff(DiffCallback(items, newItems))

            // Copying newItems keeps later changes to the caller's list out of the adapter's data.
            items = ArrayList(newItems)
            diffUtilResult.dispatchUpdatesTo(this)
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        // -1 when no delegate handles the item
        return adapters.indexOfFirst { matchesItem(it, item) }
    }

    private fun matchesItem(delegate: DelegateAdapter<out Any, *>, item: Any): Boolean {
        return delegate.entityClass.isInstance(item)
    }

    private inner class DiffCallback(
        private val oldList: List<Any>,
        private val newList: List<Any>,
    ): DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            // Two items match only when a single delegate accepts both, so items of different
            // types, or items no delegate accepts, never match.
            return adapters.find { matchesItem(it, oldItem) && matchesItem(it, newItem) }
                ?.areItemsTheSame(oldItem, newItem)
                ?: false
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return adapters.find { matchesItem(it, oldItem) && matchesItem(it, newItem) }
                ?.areContentsTheSame(oldItem, newItem)
                ?: false
        }

        /**
         * The new item itself becomes the payload, so a partial bind receives the whole updated
         * entity.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
            return newList[newItemPosition]
        }
    }
}
