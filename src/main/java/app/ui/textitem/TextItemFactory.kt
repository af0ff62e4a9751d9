/*
 * Adapter delegate with a fixed view type of 0 that inflates the text item layout and binds it
 * with TextItemViewHolder.
 */
package app.ui.textitem

import android.view.View
import app.constants.LayoutIds
import app.adapter.AdapterDelegate
import app.adapter.ViewHolder

class TextItemFactory<T> : AdapterDelegate<T>(
    layoutId = LayoutIds.textItem,
    viewType = 0
) {
    override fun createViewHolder(itemView: View): ViewHolder<T> {
        return TextItemViewHolder(itemView)
    }
}
