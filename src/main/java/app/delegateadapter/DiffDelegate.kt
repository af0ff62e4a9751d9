package app.delegateadapter

/**
 * How a delegate's items compare when the list changes: by default an item is the same, and shows
 * the same content, only when it equals the other one.
 */
interface DiffDelegate<T> {
    fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
