/*
 * Feeds a RecyclerView a fixed, hard-coded list of payout options. Each row is inflated from the
 * card row binding in onCreateViewHolder. onBindViewHolder hands the item at that position to the
 * holder, which fills in the logo, title and limits.
 */
package app.payout.methods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding11.CardRowBinding

class PayoutMethodAdapter: RecyclerView.Adapter<PayoutMethodViewHolder>() {

    /**
     * List order sets row order. Card entries carry both a minimum and a maximum. The rest pass
     * only a minimum, so their maximum stays null and the holder shows a minimum-only label.
     */
    private val payoutMethods: List<MockPayoutMethod> = listOf(
        MockPayoutMethod("credit_card_visa", "Visa", 1000.0, 200000.0),
        MockPayoutMethod("credit_card_mastercard", "MasterCard", 1000.0, 200000.0),
        MockPayoutMethod("credit_card_mir", "MIR", 1000.0, 200000.0),
        MockPayoutMethod("credit_card", "Bank card", 1000.0, 200000.0),
        MockPayoutMethod("webmoney", "Webmoney",  1000.0),
        MockPayoutMethod("eth", "Ethereum", 100.0),
        MockPayoutMethod("usdt", "Tether", 300.0),
        MockPayoutMethod("btc", "Bitcoin", 100.0),
        MockPayoutMethod("ecopayz", "EcoPayz", 1000.0),
        MockPayoutMethod("dash", "Dash", 100.0),
        MockPayoutMethod("bnb", "Binance Coin", 100.0),
        MockPayoutMethod("ltc", "Litecoin", 100.0),
        MockPayoutMethod("doge", "Dogecoin", 100.0),
    )
    override fun onBindViewHolder(holder: PayoutMethodViewHolder, position: Int) {
        holder.bind(payoutMethods[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayoutMethodViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        val v = CardRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PayoutMethodViewHolder(v)
    }

    override fun getItemCount(): Int = payoutMethods.size
}
