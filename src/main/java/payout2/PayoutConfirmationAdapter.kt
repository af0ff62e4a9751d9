/*
 * Shows a payout confirmation as a RecyclerView list made of one summary row followed by one row
 * per sub-payout. setPayoutInfo stores the info and rebinds everything. Row 0 is bound from the
 * top-level fields, and row n is bound from subPayouts[n-1]. Badge colours, badge backgrounds and
 * which item groups are visible come from resolveStyle in the base adapter. The accept and decline
 * buttons pass the bound sub-payout to the click and action callbacks. markSubPayoutCompleted
 * changes a sub-payout's status in place and refreshes only that row.
 */
package payout2

import io.monolith.feature.wallet.payout.databinding.ItemP2pPayoutSummaryBinding
import io.monolith.feature.wallet.payout.databinding.ItemP2pSubPayoutBinding
import app.core.common.Currency2
import app.core.resources.StringRes
import app.coroutines.resolveColor
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo

class PayoutConfirmationAdapter(
    private val context: Context
) : PayoutStatusAdapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_SUMMARY = 0
        private const val VIEW_TYPE_SUB_PAYOUT = 1
    }

    /**
     * Stays null until setPayoutInfo is called. While it is null, or while its subPayouts is null,
     * getItemCount returns 0, so not even the summary row is shown.
     */
    private var payoutInfo: PayoutConfirmationInfo? = null
    /**
     * The click lambdas read these fields when a click happens, so a listener can be set before or
     * after the data.
     */
    private var onItemClick: ((PayoutConfirmationInfo.SubPayout) -> Unit)? = null
    private var onItemAction: ((PayoutConfirmationInfo.SubPayout) -> Unit)? = null

    class SummaryViewHolder(val binding: ItemP2pPayoutSummaryBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SubPayoutItemViewHolder(val binding: ItemP2pSubPayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setPayoutInfo(info: PayoutConfirmationInfo) {
        payoutInfo = info
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ((PayoutConfirmationInfo.SubPayout) -> Unit)?) {
        onItemClick = listener
    }

    fun setOnItemActionListener(listener: ((PayoutConfirmationInfo.SubPayout) -> Unit)?) {
        onItemAction = listener
    }

    /**
     * Sets the status of the first sub-payout with a matching externalTransaction and rebinds it,
     * which restyles it as completed: info shown, buttons hidden. For example, a match at index 2
     * refreshes row 3. The result is null only when there is no info or no subPayouts.
     */
    fun markSubPayoutCompleted(subTransactionId: Long): Unit? =
        payoutInfo?.subPayouts?.let { subPayouts ->
            subPayouts.firstOrNull { it.externalTransaction == subTransactionId }
                ?.let { subPayout ->
                    subPayout.payoutStatus = "completed"
                    // Position 0 is the summary row
                    notifyItemChanged(subPayouts.indexOf(subPayout) + 1)
                }
            // Unit is returned whether or not an id matched, so callers can only tell "no data"
            // apart from "data present".
            Unit
        }

    /**
     * viewType comes from getItemViewType, so the else branch is only reached by a value that
     * method never returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_SUMMARY -> {
                val binding = ItemP2pPayoutSummaryBinding.inflate(inflater, parent, false)
                SummaryViewHolder(binding)
            }
            VIEW_TYPE_SUB_PAYOUT -> {
                val binding = ItemP2pSubPayoutBinding.inflate(inflater, parent, false)
                SubPayoutItemViewHolder(binding)
            }
            else -> throw IllegalStateException("Unsupported view type!")
        }
    }

    override fun getItemCount(): Int {
        // The extra 1 is the summary row. Three sub-payouts give 4 rows, and an empty list gives 1
        // row with the summary only.
        return payoutInfo?.subPayouts?.let { it.size + 1 } ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_SUMMARY else VIEW_TYPE_SUB_PAYOUT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The summary branch uses !!, which relies on getItemCount returning 0 whenever payoutInfo
        // is null.
        when (holder) {
            is SummaryViewHolder -> bindSummary(holder, payoutInfo!!)
            is SubPayoutItemViewHolder -> {
                // Subtracts 1 to skip the summary row. If the data is missing, the row is left
                // unbound.
                val item = payoutInfo?.subPayouts?.let { it[position - 1] } ?: return
                bindSubPayout(holder, item, position)
            }
        }
    }

    private fun bindSummary(holder: SummaryViewHolder, info: PayoutConfirmationInfo) {
        holder.binding.apply {
            tvNumber.text = context.getString(StringRes.payoutNumber, info.numberTransaction)
            tvStatus.text = info.payoutStatusTranslated
            tvAmount.text = Currency2.formatWithCode(info.currency, info.amount)
            tvFee.text = Currency2.formatWithCode(info.currency, info.fee)
            tvAmountWithFee.text = Currency2.formatWithCode(info.currency, info.amount_with_fee)
            tvDateTime.text = info.dateTime
            tvPaymentSystem.text = info.paymentSystemTranslation
            tvDetails.text = info.details

            val style = resolveStyle(info.payoutStatus)
            tvStatus.setTextColor(context.resolveColor(style.textColor))
            tvStatus.background = ContextCompat.getDrawable(context, style.backgroundDrawable)
        }
    }

    private fun bindSubPayout(
        holder: SubPayoutItemViewHolder,
        item: PayoutConfirmationInfo.SubPayout,
        position: Int
    ) {
        holder.binding.apply {
            // The adapter position is used directly as the displayed number. The summary sits at
            // 0, so the first sub-payout is labelled 1.
            tvNumber.text = context.getString(StringRes.subPayoutNumber, position)
            tvAmount.text = Currency2.formatWithCode(item.currency, item.amount)
            tvStatus.text = item.payoutStatusTranslated
            tvTransaction.text = item.payoutTransaction.toString()
            // Shows a star followed by details, or five stars when details is null.
            tvCard.text = "*" + (item.details ?: "****")
            tvCardHolder.text = item.cardHolder

            val style = resolveStyle(item.payoutStatus)
            tvStatus.setTextColor(context.resolveColor(style.textColor))
            tvStatus.background = ContextCompat.getDrawable(context, style.backgroundDrawable)
            groupCard.setVisibility(if (style.infoVisible) View.VISIBLE else View.GONE)
            // The holder group needs both a visible-info status and a non-empty cardholder name.
            groupHolder.setVisibility(
                if (style.infoVisible && !item.cardHolder.isNullOrEmpty()) View.VISIBLE else View.GONE
            )
            groupButtons.setVisibility(if (style.acceptButtonVisible) View.VISIBLE else View.GONE)

            // The listeners are reassigned on every bind, so a recycled holder always reports the
            // item it currently shows.
            btnAccept.setOnClickListener { onItemClick?.invoke(item) }
            btnDecline.setOnClickListener { onItemAction?.invoke(item) }
        }
    }
}
