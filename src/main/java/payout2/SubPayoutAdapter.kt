/*
 * Lists sub-payouts on their own, with no summary row, from a list that setPayouts copies into the
 * adapter. Each row is styled through resolveStyle in the same way as the sub-payout rows of the
 * confirmation adapter. Here, though, each button passes the item and the button's current label
 * to its own callback: accept goes to the card callback and decline goes to the holder callback.
 */
package payout2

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

class SubPayoutAdapter(
    private val context: Context
) : PayoutStatusAdapter<SubPayoutAdapter.SubPayoutViewHolder>() {

    /**
     * Owned by the adapter. Changing the list passed to setPayouts afterwards does not change what
     * is shown.
     */
    private val payouts = mutableListOf<PayoutConfirmationInfo.SubPayout>()
    private var onCardConfirmed: ((PayoutConfirmationInfo.SubPayout, String) -> Unit)? = null
    private var onHolderConfirmed: ((PayoutConfirmationInfo.SubPayout, String) -> Unit)? = null

    class SubPayoutViewHolder(val binding: ItemP2pSubPayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces all contents and rebinds every row. Passing an empty list clears the view.
     */
    fun setPayouts(items: List<PayoutConfirmationInfo.SubPayout>) {
        payouts.clear()
        payouts.addAll(items)
        notifyDataSetChanged()
    }

    fun setOnCardConfirmListener(listener: ((PayoutConfirmationInfo.SubPayout, String) -> Unit)?) {
        onCardConfirmed = listener
    }

    fun setOnHolderConfirmListener(listener: ((PayoutConfirmationInfo.SubPayout, String) -> Unit)?) {
        onHolderConfirmed = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubPayoutViewHolder {
        val binding = ItemP2pSubPayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SubPayoutViewHolder(binding)
    }

    override fun getItemCount(): Int = payouts.size

    override fun onBindViewHolder(holder: SubPayoutViewHolder, position: Int) {
        val b = holder.binding
        val item = payouts[position]

        // Positions here start at 0 because there is no summary row, so adding 1 numbers the first
        // sub-payout as 1.
        b.tvNumber.text = context.getString(StringRes.subPayoutNumber, position + 1)
        b.tvAmount.text = Currency2.formatWithCode(item.currency, item.amount)
        b.tvStatus.text = item.payoutStatusTranslated
        b.tvTransaction.text = item.payoutTransaction.toString()
        // Shows a star followed by details, or five stars when details is null.
        b.tvCard.text = "*" + (item.details ?: "****")
        b.tvCardHolder.text = item.cardHolder

        val style = resolveStyle(item.payoutStatus)
        b.tvStatus.setTextColor(context.resolveColor(style.textColor))
        b.tvStatus.background = ContextCompat.getDrawable(context, style.backgroundDrawable)
        b.groupCard.setVisibility(if (style.infoVisible) View.VISIBLE else View.GONE)
        // The holder group needs both a visible-info status and a non-empty cardholder name.
        b.groupHolder.setVisibility(
            if (style.infoVisible && !item.cardHolder.isNullOrEmpty()) View.VISIBLE
            else View.GONE
        )
        b.groupButtons.setVisibility(if (style.acceptButtonVisible) View.VISIBLE else View.GONE)

        // Confirmation click handlers
        b.btnAccept.setOnClickListener {
            // The label is read from the button when it is clicked, so the callback gets whatever
            // text the button shows at that moment.
            onCardConfirmed?.invoke(item, b.btnAccept.text.toString())
        }
        b.btnDecline.setOnClickListener {
            // The decline button reports to the holder-confirm callback, passing the decline
            // button's label.
            onHolderConfirmed?.invoke(item, b.btnDecline.text.toString())
        }
    }
}
