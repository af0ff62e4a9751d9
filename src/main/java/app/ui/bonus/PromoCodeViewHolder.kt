/*
 * Fills a summary row from a SportPromoCode: the activation key as subtitle, a title built from
 * its money-back rate, and an optional info icon, with taps sent to two callbacks.
 */
package app.ui.bonus

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import brarono.app.core.data.model.promo.SportPromoCode
import app.core.resources.StringRes
import app.coupon.binding2.ItemSummaryBinding

class PromoCodeViewHolder(
    private val binding: ItemSummaryBinding,
    private val infoIconVisible: Boolean,
    private val onPromoClick: (SportPromoCode) -> Unit,
    private val onPromoInfoClick: (SportPromoCode) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(promoCode: SportPromoCode) {
        with(binding) {
            subtitleText.text = promoCode.activationKey
            val rate = "${promoCode.moneyBackRate}%"
            // Type 1 passes the same rate string to both placeholders, e.g. moneyBackRate 10 fills
            // both with "10%"; any other type uses the single-rate text.
            titleText.text = when(promoCode.type) {
                1 -> root.context.getString(StringRes.promoCodeDescriptionTwoRates, rate, rate)
                else -> root.context.getString(StringRes.promoCodeDescription, rate)
            }
            // Fixed per holder, so every row this holder binds either shows a clickable icon or
            // hides it.
            if (infoIconVisible) {
                icon.setOnClickListener { onPromoInfoClick(promoCode) }
                icon.visibility = View.VISIBLE
            } else {
                icon.visibility = View.GONE
            }
            root.setOnClickListener { onPromoClick(promoCode) }
        }
    }
}
