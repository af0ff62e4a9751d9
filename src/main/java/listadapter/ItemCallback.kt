/*
 * Equality pair the list adapter uses to diff old and new items.
 */
package listadapter

interface ItemCallback<T> {

    fun areItemsTheSame(left: T, right: T): Boolean
    fun areContentsTheSame(left: T, right: T): Boolean
}
