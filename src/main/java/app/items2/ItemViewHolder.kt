/*
 * Sets one TextView's text once, when the holder is constructed, rather than at each bind.
 */
package app.items2

import android.content.Context
import android.widget.TextView
import android.view.View
import app.adapter.ViewHolder
import app.constants.Logger
import app.constants.StringIds
import app.constants.ViewIds
import app.chat.model.ChatListItem

public class ItemViewHolder(itemView: View) : ViewHolder<ChatListItem>(itemView) {
    init {
        val viewTwentySix : TextView = itemView.findViewById(ViewIds.viewTwentySix)
        val context : Context = this.context
        // Uses the resource id from Logger.config().getTextResId(), or StringIds.extraStringSeven
        // when that returns null.
        viewTwentySix.text = context.getString(Logger.config().getTextResId() ?: StringIds.extraStringSeven)
    }
}
