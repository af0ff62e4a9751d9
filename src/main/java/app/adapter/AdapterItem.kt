package app.adapter

/**
 * One row of a delegate-driven list: the view type picks the delegate that shows it, and item is
 * the value bound to that delegate's holder.
 */
interface AdapterItem<T> {
    val viewType: Int
    val item: T
}
