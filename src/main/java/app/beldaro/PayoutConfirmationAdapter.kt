/*
 * Displays payout confirmation cards in a RecyclerView. Each card shows either a single payout
 * with optional details or a nested list of sub-payouts driven by SubPayoutAdapter. Expansion
 * state lives in expandedStates, keyed by transaction number rather than by view, so it survives
 * view recycling. onBindViewHolder restores that state without animation, and a row tap toggles it
 * with animation. Callers register listeners through the setters, and taps inside the sub-payout
 * list are forwarded together with their parent payout.
 */
package app.beldaro

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.ColorRes
import app.core.common.Currency2 as Currency
import app.binding3.ItemBeldaRoBinding
import functions.TriFunction
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import payout2.SubPayoutAdapter
import app.coroutines.getColorFromAttr
import app.coroutines.rotateWithCallback

/**
 * requestTransition is called just before each animated expand or collapse, so the host can begin
 * a layout transition before visibility changes.
 */
class PayoutConfirmationAdapter(
    private val context: Context,
    private val requestTransition: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<PayoutConfirmationInfo>()

    private var itemClickListener: ((PayoutConfirmationInfo) -> Unit)? = null
    private var detailsClickListener: ((PayoutConfirmationInfo) -> Unit)? = null

    private var subPayoutClickListener: TriFunction<PayoutConfirmationInfo, PayoutConfirmationInfo.SubPayout, String, Unit>? = null
    private var subConfirmPayoutListener: TriFunction<PayoutConfirmationInfo, PayoutConfirmationInfo.SubPayout, String, Unit>? = null
    private var expandListener: ((Boolean, PayoutConfirmationInfo) -> Unit)? = null // isExpanded, payout

    /**
     * A missing key counts as collapsed because reads compare with true. Items sharing a
     * transaction number share one state.
     */
    private val expandedStates: MutableMap<Long, Boolean> = mutableMapOf()

    private class ConfirmViewHolder(val binding: ItemBeldaRoBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Expanding shows llInfo and turns the arrow to 180 degrees; collapsing hides llInfo and turns
     * it back to 0. Binding passes animate as false, so recycled views jump straight to their
     * stored state.
     */
    private fun setExpanded(binding: ItemBeldaRoBinding, expand: Boolean, animate: Boolean) {
        if (animate) requestTransition()
        binding.llInfo.visibility = if (expand) View.VISIBLE else View.GONE
        val rotation = if (expand) 180 else 0
        when {
            animate -> binding.ivArrow.rotateWithCallback(rotation)
            else -> binding.ivArrow.rotation = rotation.toFloat()
        }
    }


    /**
     * Maps the raw status string to a colour attribute and a badge background. Statuses not listed
     * fall to the default pair. need_confirmation looks like pending but also reveals llExhausted;
     * every other status hides it, which clears that row on recycled views.
     */
    private fun applyStatus(binding: ItemBeldaRoBinding, status: String) {
        val color: Int
        val drawable: Drawable?
        var needConfirm = false

        when(status) {
            "completed", "done" -> {
                color = ColorRes.colorStatusCompleted
                drawable = context.getDrawable(icons.StatusIcons.bgStatusCompleted)
            }
            "closed", "expired", "rejected", "error", "payment_gateway_error", "declined" -> {
                color = ColorRes.colorStatusFailed
                drawable = context.getDrawable(icons.StatusIcons.bgStatusFailed)
            }
            "unpaid", "paid", "in_work" -> {
                color = ColorRes.colorStatusPending
                drawable = context.getDrawable(icons.StatusIcons.bgStatusPending)
            }
            "confirmation_failed", "dispute" -> {
                color = ColorRes.colorStatusDispute
                drawable = context.getDrawable(icons.StatusIcons.bgStatusDispute)
            }
            "need_confirmation" -> {
                color = ColorRes.colorStatusPending
                drawable = context.getDrawable(icons.StatusIcons.bgStatusPending)
                needConfirm = true
            }
            else -> {
                color = ColorRes.colorStatusDefault
                drawable = context.getDrawable(icons.StatusIcons.bgStatusDefault)
            }
        }

        // The colour is an attribute id, so it is resolved against the context theme.
        binding.tvStatus.setTextColor(context.getColorFromAttr(color))
        binding.tvStatus.background = drawable
        binding.llExhausted.visibility = if (needConfirm) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val binding = ItemBeldaRoBinding.inflate(layoutInflater, parent, false)
        return ConfirmViewHolder(binding)
    }

    /**
     * Appends items and notifies only the new range. For example, with 3 existing rows and 2
     * added, the call is notifyItemRangeInserted(3, 2).
     */
    fun addItems(items: List<PayoutConfirmationInfo>) {
        val oldSize = this.items.size
        // payouts split into sub-payouts start expanded
        items.forEach {
            val subPayouts = it.subPayouts
            // Payouts with sub-payouts start expanded, and this overwrites any stored collapsed
            // state for the same transaction number.
            if (!subPayouts.isNullOrEmpty()) {
                val key = it.numberTransaction.toLong()
                expandedStates[key] = true
            }
        }
        this.items.addAll(items)
        notifyItemRangeInserted(
            oldSize,
            items.size
        )
    }

    /**
     * Clearing expandedStates as well means re-added items fall back to the default expansion
     * rules.
     */
    fun clearItems() {
        items.clear()
        expandedStates.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ConfirmViewHolder) return

        val binding = holder.binding
        val item = items[position]

        binding.tvAmount.text = Currency.formatWithCode(item.currency, item.amount)
        binding.tvDate.text = item.dateTime

        binding.tvStatus.text = item.payoutStatusTranslated
        binding.tvInfoAmount.text = Currency.formatWithCode(item.currency, item.amount)
        binding.tvFee.text = Currency.formatWithCode(item.currency, item.fee)
        binding.tvAmountWithFee.text = Currency.formatWithCode(item.currency, item.amount_with_fee)
        binding.tvInfoDate.text = item.dateTime

        binding.tvPaymentSystem.text = item.paymentSystemTranslation
        binding.tvInfoPaymentSystem.text = item.paymentSystemTranslation

        val subPayouts = item.subPayouts
        // Each bind builds a fresh layout manager and SubPayoutAdapter. Their callbacks capture
        // this item, so outer listeners receive the parent payout along with the sub-payout.
        if (!subPayouts.isNullOrEmpty()) {
            binding.llSinglePayout.visibility = View.GONE
            binding.llSubPayouts.visibility = View.VISIBLE
            binding.rvSubPayouts.layoutManager = LinearLayoutManager(context)

            val subPayoutAdapter = SubPayoutAdapter(context)
            subPayoutAdapter.setPayouts(subPayouts)
            subPayoutAdapter.setOnCardConfirmListener { payout, code ->
                subPayoutClickListener?.invoke(item, payout, code)
            }
            subPayoutAdapter.setOnHolderConfirmListener { payout, holder ->
                subConfirmPayoutListener?.invoke(item, payout, holder)
            }
            binding.rvSubPayouts.adapter = subPayoutAdapter
        } else {
            binding.llSubPayouts.visibility = View.GONE
            binding.llSinglePayout.visibility = View.VISIBLE

            // The details row is shown only for a non-empty details string. On the sub-payout path
            // it is left untouched.
            if (!item.details.isNullOrEmpty()) {
                binding.llDetails.visibility = View.VISIBLE
                binding.tvDetails.text = item.details
            } else {
                binding.llDetails.visibility = View.GONE
            }
        }

        // Listeners are reassigned on every bind because holders are recycled. Each listener must
        // capture the item at the current position.
        val clickListener = View.OnClickListener { view -> itemClickListener?.invoke(item) }
        binding.btnConfirmPayout.setOnClickListener(clickListener)
        binding.btnDetails.setOnClickListener { view -> detailsClickListener?.invoke(item) }

        // The subtitle appears only before any retry, when retryCount is 0.
        binding.btnConfirmPayoutSubtitle.visibility = if (item.retryCount == 0) View.VISIBLE else View.GONE

        applyStatus(binding, item.payoutStatus)

        val number = item.numberTransaction.toLong()
        // Applied without animation so bound rows match the stored state immediately.
        setExpanded(binding, expandedStates[number] == true, false)
        // The map and the view are read and written at click time, not bind time, so repeated taps
        // alternate correctly. expandListener is told the new state before the map is updated.
        holder.itemView.setOnClickListener {
            val isExpanded = expandedStates[number] == true
            expandListener?.invoke(!isExpanded, item)
            expandedStates[number] = !isExpanded
            setExpanded(binding, !isExpanded, true)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Every row uses the single view type 0, so onBindViewHolder's ConfirmViewHolder check passes
     * for holders created here.
     */
    override fun getItemViewType(position: Int): Int = 0

    fun setItemClickListener(itemClickListener: ((PayoutConfirmationInfo) -> Unit)?) {
        this.itemClickListener = itemClickListener
    }

    fun setDetailsClickListener(detailsClickListener: ((PayoutConfirmationInfo) -> Unit)?) {
        this.detailsClickListener = detailsClickListener
    }

    fun setSubPayoutClickListener(subPayoutClickListener: TriFunction<PayoutConfirmationInfo, PayoutConfirmationInfo.SubPayout, String, Unit>?) {
        this.subPayoutClickListener = subPayoutClickListener
    }

    fun setSubConfirmPayoutListener(subConfirmPayoutListener: TriFunction<PayoutConfirmationInfo, PayoutConfirmationInfo.SubPayout, String, Unit>?) {
        this.subConfirmPayoutListener = subConfirmPayoutListener
    }

    fun setExpandListener(expandListener: ((Boolean, PayoutConfirmationInfo) -> Unit)?) {
        this.expandListener = expandListener
    }

    /**
     * These return whatever sub-payout listeners are currently set, which may be null.
     */
    fun getSubPayoutClickListener() = subPayoutClickListener
    fun getSubConfirmPayoutListener() = subConfirmPayoutListener

    companion object

}
