/*
 * Binds a coupon booster row in one of two states. When the booster is enabled, it shows the
 * coefficient and makes the info icon open the supplied callback. When it is locked, it shows a
 * pluralised requirement message instead.
 */
package outcome.items

import android.view.View
import app.coupon.binding2.LanneTroBinding
import app.core.resources.ScoreIds
import brarono.app.core.data.model.coupon.response.CouponBooster

class ExpressBoosterViewHolder(
    private val binding: LanneTroBinding,
    private val onExpressBoosterInfoClick: () -> Unit
) : BaseViewHolder(binding.root) {

    fun bind(item: CouponBooster) {
        if (item.enabled) {
            binding.coefficient.text = item.coefficient

            binding.enabledContent.visibility = View.VISIBLE
            binding.lockedContent.visibility = View.GONE

            binding.infoIcon.setOnClickListener {
                onExpressBoosterInfoClick()
            }
        } else {
            // needEvents is both the quantity that picks the plural form and, as text, the first
            // format argument; minCoefficient fills the second.
            binding.requirementText.text = itemView.resources.getQuantityString(
                ScoreIds.Strings.firstMessage, item.needEvents, item.needEvents.toString(), item.minCoefficient
            )

            binding.enabledContent.visibility = View.GONE
            binding.lockedContent.visibility = View.VISIBLE
        }
    }
}
