/*
 * Base class for the delegate of one item type: its entity class decides which items it accepts,
 * and it creates their holders.
 */
package app.delegateadapter

import android.view.ViewGroup
import kotlin.reflect.KClass

abstract class DelegateAdapter<T : Any, VH : ViewHolder<T>>(
    val entityClass: KClass<out T>,
) : DiffDelegate<T> {

    abstract fun createViewHolder(parent: ViewGroup): VH
}
