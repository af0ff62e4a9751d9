/*
 * Keeps the adapter's item list and updates the RecyclerView by diffing each submitted list
 * against the current one with DiffUtil. The diff uses a pluggable ItemCallback that defaults to
 * value equality. Only submitList can replace currentList, because its setter is private, while
 * getItem and getItemCount read it, so positions always refer to the latest submitted list.
 */
package listadapter

import androidx.recyclerview.widget.DiffUtil

import app.adapter.AdapterItem
import app.adapter.BaseListAdapter

open class ItemListAdapter<T>(private val comparator: ItemCallback<AdapterItem<T>> = DefaultItemCallback()) : BaseListAdapter<T>() {

    /**
     * Default rule: items match when they show an equal value in the same view type, contents
     * match by the value's equality.
     */
    private class DefaultItemCallback<T> : ItemCallback<AdapterItem<T>> {

        /**
         * With the default rule, items match only when their values are equal, so their contents
         * always match too. Default diffing therefore produces inserts, removals and moves but
         * never change updates.
         */
        override fun areContentsTheSame(left: AdapterItem<T>, right: AdapterItem<T>): Boolean {
            return left.item == right.item
        }

        override fun areItemsTheSame(left: AdapterItem<T>, right: AdapterItem<T>): Boolean {
            return left.viewType == right.viewType && left.item == right.item
        }
    }

    var currentList: List<AdapterItem<T>> = emptyList()
        private set

    override fun getItemCount(): Int = currentList.size

    override fun getItem(position: Int): AdapterItem<T> {
        return currentList[position]
    }

    // An empty list is replaced outright; otherwise the changes are diffed.
    open fun submitList(value: List<AdapterItem<T>>) {
        if (currentList.isEmpty()) {
            this.currentList = value
            notifyDataSetChanged()
        } else {
            // The new list is passed first to match DiffCallback's constructor order.
            // calculateDiff runs on the calling thread. currentList is swapped before dispatching
            // so that the adapter reads the new items when the updates arrive.
            val callback = DiffCallback(value, this.currentList, comparator)
            val result = DiffUtil.calculateDiff(callback)
            this.currentList = value
            result.dispatchUpdatesTo(this)
        }
    }

    /**
     * Turns DiffUtil's index-based questions into comparator calls, looking up each position in
     * the old and new lists respectively.
     */
    private class DiffCallback<T>(
        private val newItems: List<AdapterItem<T>>,
        private val oldItems: List<AdapterItem<T>>,
        private val comparator: ItemCallback<AdapterItem<T>>) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldItems[oldItemPosition]
            val new = newItems[newItemPosition]
            return comparator.areItemsTheSame(old, new)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldItems[oldItemPosition]
            val new = newItems[newItemPosition]
            return comparator.areContentsTheSame(old, new)
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun getOldListSize(): Int {
            return oldItems.size
        }
    }
}
