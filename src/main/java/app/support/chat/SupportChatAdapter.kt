/*
 * Renders the support menu as a RecyclerView list of rules, chat and tickets rows, each passing
 * taps to a callback set by the caller. Tickets rows use a three-text layout with an
 * unread-message counter, and every other type uses the image-and-text layout. setItems rebinds
 * the whole list. setUnreadCount finds the tickets row and sends a payload, so only its counter is
 * redrawn through the payload overload of onBindViewHolder.
 */
package app.support.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.resources.StringRes
import app.res.ids6.DrawableIds
import brarono.app.core.data.model.support.SupportChatOrRuleItem
import brarono.app.core.data.model.support.SupportChatOrRuleType
import ui.binding6.ImageTextBinding
import ui.binding6.ThreeTextImageBinding

class SupportChatAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced wholesale by setItems; indexes into this list are the adapter positions.
     */
    private var items: List<SupportChatOrRuleItem> = emptyList()

    private var onChatClick: (() -> Unit)? = null
    private var onRulesClick: (() -> Unit)? = null
    private var onTicketsClick: (() -> Unit)? = null
    /**
     * Held on the adapter rather than per item, so both full binds and payload binds read the
     * latest value.
     */
    private var unreadCount: Int = 0

    companion object {
        /**
         * Payload marker passed to notifyItemChanged; the payload bind reads the first payload
         * back as this Int.
         */
        private const val UPDATE_UNREAD_COUNT = 1
    }

    fun setItems(items: List<SupportChatOrRuleItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setOnChatClickListener(onChatClick: (() -> Unit)?) {
        this.onChatClick = onChatClick
    }

    fun setOnRulesClickListener(onRulesClick: (() -> Unit)?) {
        this.onRulesClick = onRulesClick
    }

    fun setOnTicketsClickListener(onTicketsClick: (() -> Unit)?) {
        this.onTicketsClick = onTicketsClick
    }

    fun setUnreadCount(count: Int) {
        this.unreadCount = count
        // Only the first tickets row is refreshed. If there is no tickets row, the count is still
        // stored and appears on the next full bind.
        val position = items.indexOfFirst { it.type == SupportChatOrRuleType.TYPE_TICKETS }
        if (position != -1) {
            notifyItemChanged(position, UPDATE_UNREAD_COUNT)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Type 1 must match the check in onCreateViewHolder. Tickets rows get their own holder, which
     * is what lets the payload bind cast to TicketsViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            SupportChatOrRuleType.TYPE_TICKETS -> 1
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            TicketsViewHolder(ThreeTextImageBinding.inflate(LayoutInflater.from(context), parent, false))
        } else {
            RulesChatViewHolder(ImageTextBinding.inflate(LayoutInflater.from(context), parent, false))
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, the call falls back to a full bind through the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Partial rebind: only the unread counter of the tickets row changes
            val action = payloads[0] as Int
            when (action) {
                UPDATE_UNREAD_COUNT -> {
                    // The cast holds because UPDATE_UNREAD_COUNT is sent only for the tickets
                    // position, and that position gets view type 1 and so a TicketsViewHolder.
                    val ticketsViewHolder = holder as TicketsViewHolder
                    ticketsViewHolder.binding.tvUnreadMessagesCount.setText(unreadCount.toString())
                    // A count of zero or below hides the badge. For example, 3 shows "3" and 0
                    // hides it.
                    ticketsViewHolder.binding.tvUnreadMessagesCount.visibility =
                        if (unreadCount > 0) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The holder class decides the layout, and item.type decides its content. Each handled
        // branch sets the icon, texts, visibility and click handler, so a recycled view does not
        // keep values from its previous row.
        when (holder) {
            is RulesChatViewHolder -> {
                val binding = holder.binding
                when (item.type) {
                    SupportChatOrRuleType.TYPE_RULES -> {
                        binding.imageEnd.setImageResource(DrawableIds.closeIcon)
                        binding.subtitleText.setText(StringRes.supportRules)
                        binding.titleText.setText(StringRes.supportRulesDescription)
                        binding.titleText.visibility = View.VISIBLE
                        // The method reference reads the callback field at click time, so a
                        // listener set after binding still takes effect.
                        binding.root.setOnClickListener(::onRulesClicked)
                    }
                    SupportChatOrRuleType.TYPE_CHAT -> {
                        binding.imageEnd.setImageResource(DrawableIds.logoIcon)
                        binding.subtitleText.setText(StringRes.supportChat)
                        binding.titleText.visibility = View.VISIBLE
                        binding.titleText.setText(StringRes.supportChatDescription)
                        binding.root.setOnClickListener(::onChatClicked)
                    }
                    else -> Unit
                }
            }
            is TicketsViewHolder -> {
                val binding = holder.binding
                if (item.type == SupportChatOrRuleType.TYPE_TICKETS) {
                    binding.imageEnd.setImageResource(DrawableIds.shareIcon)
                    binding.subtitleText.setText(StringRes.supportTickets)
                    binding.titleText.visibility = View.VISIBLE
                    binding.titleText.setText(StringRes.supportTicketsDescription)
                    binding.tvUnreadMessagesCount.setText(unreadCount.toString())
                    binding.tvUnreadMessagesCount.visibility = if (unreadCount > 0) View.VISIBLE else View.GONE
                    binding.root.setOnClickListener(::onTicketsClicked)
                }
            }
        }
    }

    /**
     * The view parameter is unused; it is there only to match the View.OnClickListener signature.
     */
    private fun onRulesClicked(view: View) {
        onRulesClick?.invoke()
    }

    private fun onChatClicked(view: View) {
        onChatClick?.invoke()
    }

    private fun onTicketsClicked(view: View) {
        onTicketsClick?.invoke()
    }

    private class RulesChatViewHolder(val binding: ImageTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class TicketsViewHolder(val binding: ThreeTextImageBinding) :
        RecyclerView.ViewHolder(binding.root)
}
