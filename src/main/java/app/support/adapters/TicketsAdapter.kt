package app.support.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.resources.StringRes
import app.coroutines.DateFormatter
import app.res2.DrawableRes
import app.ui.binding2.CardGridBinding
import brarono.app.core.data.model.support.Ticket
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Lists support tickets, each showing its title, last message, date, unread count and status.
 */
class TicketsAdapter(private val context: Context) :
    RecyclerView.Adapter<TicketsAdapter.TicketViewHolder>() {

    private var tickets = emptyList<Ticket>()
    private var onTicketClickListener: ((Ticket) -> Unit)? = null

    fun setTickets(tickets: List<Ticket>) {
        this.tickets = tickets
        notifyDataSetChanged()
    }

    fun setOnTicketClickListener(listener: ((Ticket) -> Unit)?) {
        this.onTicketClickListener = listener
    }

    class TicketViewHolder(private val binding: CardGridBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun getBinding(): CardGridBinding = binding
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TicketViewHolder {
        val binding = CardGridBinding.inflate(LayoutInflater.from(context), parent, false)
        return TicketViewHolder(binding)
    }

    override fun getItemCount(): Int = tickets.size

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        val ticket = tickets[position]
        // Every ticket must have a last message; a null value throws here and stops the bind.
        val message = ticket.lastMessage!!

        holder.getBinding().apply {
            labelFifth.text = ticket.title
            labelThird.text = message.text
            // Only the user branch makes iconTertiary visible again. The operator branch leaves it
            // as it was, so a recycled view keeps its earlier state.
            if (message.isOperatorComment) {
                icon.visibility = View.GONE
                iconSecondary.visibility = View.VISIBLE
                labelFourth.text = context.getString(StringRes.ticketFromOperator)
            } else {
                icon.visibility = View.VISIBLE
                iconSecondary.visibility = View.GONE
                iconTertiary.visibility = View.VISIBLE
                labelFourth.text = context.getString(StringRes.ticketFromUser)
            }
            labelSecond.text = DateFormatter.format(
                ticket.updatedAt * 1000L, SimpleDateFormat(
                    "dd.MM.yyyy",
                    Locale.getDefault()
                )
            )
            labelSixth.text = ticket.unreadMessages.toString()
            // A count of zero hides the badge, though its text is still set to "0".
            labelSixth.visibility =
                if (ticket.unreadMessages > 0) View.VISIBLE
                else View.GONE
            // A status not listed here leaves labelFirst and iconTertiary as they were on the
            // recycled view.
            when (ticket.status) {
                "new" -> {
                    labelFirst.visibility = View.GONE
                    iconTertiary.setImageResource(DrawableRes.iconUnread)
                }
                "wait_for_support" -> {
                    labelFirst.visibility = View.GONE
                    iconTertiary.setImageResource(DrawableRes.iconRead)
                }
                "wait" -> {
                    labelFirst.visibility = View.GONE
                    // The icon is hidden, so the image set on the next line does not show until
                    // another status makes it visible.
                    iconTertiary.visibility = View.GONE
                    iconTertiary.setImageResource(DrawableRes.iconRead)
                }
                "in_work" -> {
                    labelFirst.visibility = View.GONE
                    if (ticket.unreadMessages > 0) iconTertiary.setImageResource(DrawableRes.iconUnread)
                    else iconTertiary.setImageResource(DrawableRes.iconRead)
                }
                "closed" -> {
                    labelFirst.visibility = View.VISIBLE
                    iconTertiary.setImageResource(DrawableRes.iconRead)
                }
            }
            // The listener is read when the tap happens, so setting it after binding still takes
            // effect.
            root.setOnClickListener { onTicketClickListener?.invoke(ticket) }
        }
    }
}
