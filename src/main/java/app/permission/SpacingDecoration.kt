/*
 * Sets each RecyclerView row's top offset by view-holder type: headerSpacing for event and message
 * holders and for idle or active base holders, itemSpacing for other base holders.
 */
package app.permission

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.event.EventViewHolder
import app.chat.model.ChatState
import app.inject.MessageViewHolder
import app.ui.chat.BaseViewHolder
import app.util.dpToPxInt

class SpacingDecoration : RecyclerView.ItemDecoration() {

    private val headerSpacing = 16.dpToPxInt()
    private val itemSpacing = 4.dpToPxInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Rows without an adapter position, such as ones being removed, get no offset set.
        if (position == RecyclerView.NO_POSITION) return

        val holder = parent.getChildViewHolder(view)

        // Branches are tried in order, so a holder that matches BaseViewHolder never reaches the
        // later branches; other holder types leave outRect untouched.
        when (holder) {
            is BaseViewHolder<*> -> {
                when (holder.getState()) {
                    ChatState.Idle, ChatState.Active -> outRect.top = headerSpacing
                    else -> outRect.top = itemSpacing
                }
            }
            is EventViewHolder -> {
                outRect.top = headerSpacing
            }
            is MessageViewHolder -> {
                outRect.top = headerSpacing
            }
        }
    }
}
