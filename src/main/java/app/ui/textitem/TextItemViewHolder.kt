/*
 * Binds a row by writing the item's view type, not its content, into the title view.
 */
package app.ui.textitem

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import app.constants.ViewIds
import app.adapter.AdapterItem
import app.adapter.ViewHolder

class TextItemViewHolder<T>(itemView: View) : ViewHolder<T>(itemView) {

    /**
     * Looked up on the first bind, then reused for later binds of this holder.
     */
    private val titleView by lazy {
        itemView.findViewById<TextView>(ViewIds.title)
    }

    @SuppressLint("SetTextI18n")
    override fun bind(item: AdapterItem<T>) {
        super.bind(item)
        titleView.text = "View type ${item.viewType}"
    }
}
