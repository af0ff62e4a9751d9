/*
 * Shows a list of SportPromoCode items in a RecyclerView and forwards taps on a row or its info
 * icon to the adapter's callbacks. infoIconVisible is fixed when the adapter is built and is
 * passed to every holder.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.coupon.binding2.ItemSummaryBinding
import app.ui.bonus.PromoCodeViewHolder
import brarono.app.core.data.model.promo.SportPromoCode

class SportPromoCodeAdapter(private val infoIconVisible: Boolean = true) :
    RecyclerView.Adapter<PromoCodeViewHolder>() {
    private val promoCodes = mutableListOf<SportPromoCode>()

    var onPromoClick: ((item: SportPromoCode) -> Unit)? = null
    var onPromoInfoClick: ((item: SportPromoCode) -> Unit)? = null

    /**
     * The list is copied, and every row is redrawn on each call.
     */
    fun setPromoCodes(newItems: List<SportPromoCode>) {
        promoCodes.clear()
        promoCodes.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PromoCodeViewHolder, position: Int) {
        val promoCode = promoCodes[position]
        holder.bind(promoCode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoCodeViewHolder {
        val binding = ItemSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Callbacks are looked up when a click happens, so a null one ignores the click.
        return PromoCodeViewHolder(
            binding,
            infoIconVisible,
            onPromoClick = { promo -> onPromoClick?.invoke(promo) },
            onPromoInfoClick = { promo -> onPromoInfoClick?.invoke(promo) },
        )
    }

    override fun getItemCount(): Int {
        return promoCodes.size
    }

}
