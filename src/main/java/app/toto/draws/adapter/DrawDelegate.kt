/*
 * Shows TotoDrawing items in a delegate-based list. createViewHolder inflates the row and hands it
 * the click callback. The diff checks match rows by draw number and compare their content with
 * equals. bindEntity fills the texts and the click listener on every bind.
 */
package app.toto.draws.adapter

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.delegateadapter.DelegateAdapter
import app.delegateadapter.ViewHolder
import brarono.app.R
import brarono.app.core.data.model.toto.TotoDrawing
import java.util.Date

/**
 * One row of the toto draws list: the draw number and when its betting closes (or closed); a tap
 * hands the draw to onDrawClick.
 */
class DrawDelegate(
    private val onDrawClick: (TotoDrawing) -> Unit
) : DelegateAdapter<TotoDrawing, DrawDelegate.DrawViewHolder>(TotoDrawing::class) {

    override fun createViewHolder(parent: ViewGroup): DrawViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_toto_draw, parent, false)
        return DrawViewHolder(view, onDrawClick)
    }

    /**
     * Two items with the same number count as one draw, so a change in its other fields updates
     * that row in place instead of replacing it.
     */
    override fun areItemsTheSame(oldItem: TotoDrawing, newItem: TotoDrawing) = oldItem.number == newItem.number

    override fun areContentsTheSame(oldItem: TotoDrawing, newItem: TotoDrawing) = oldItem == newItem

    class DrawViewHolder(
        itemView: android.view.View,
        private val onDrawClick: (TotoDrawing) -> Unit
    ) : ViewHolder<TotoDrawing>(itemView) {

        private val tvNumber: TextView = itemView.findViewById(R.id.tv_toto_draw_number)
        private val tvClosedAt: TextView = itemView.findViewById(R.id.tv_toto_draw_closed_at)

        override fun bindEntity(entity: TotoDrawing, prevEntityUpdate: Boolean) {
            val context = itemView.context
            tvNumber.text = context.getString(R.string.p09_toto_draw_number, entity.number)
            // bettingClosedAt comes in seconds.
            val closedAt = DateFormat.getDateFormat(context).format(Date(entity.bettingClosedAt * 1000)) + " " +
                DateFormat.getTimeFormat(context).format(Date(entity.bettingClosedAt * 1000))
            // Both string resources take the formatted moment as their argument. The
            // isBettingClosed flag chooses between them; there is no comparison with the current
            // time.
            tvClosedAt.text = context.getString(
                if (entity.isBettingClosed) R.string.p09_toto_draw_betting_closed else R.string.p09_toto_draw_betting_open,
                closedAt
            )
            // The listener is set again on each bind, so a recycled holder reports the draw it
            // shows now.
            itemView.setOnClickListener { onDrawClick(entity) }
        }
    }
}
