/*
 * Base holder whose bind casts any non-null item to the holder's type and forwards it as a full
 * bind, while null items are skipped.
 */
package app.delegateadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @Suppress("UNCHECKED_CAST")
    fun bind(item: Any?) {
        item?.let { bindEntity(it as T, false) }
    }

    abstract fun bindEntity(entity: T, prevEntityUpdate: Boolean)
}
