/*
 * Fills one payout row from an item. It loads a logo from a URL built with the item's name and
 * sets the title. It shows a limits subtitle, or hides it when no limit is set. The trailing arrow
 * is always hidden, and the row clips to its outline.
 */
package app.payout.methods

import android.content.Context
import android.view.View
import app.binding11.CardRowBinding
import app.bootstrap.AppStrings
import app.coroutines.MoneyFormatter
import app.coroutines.loadUrl
import app.core.common.Currency2 as Currency
import app.core.resources.ScoreIds
import androidx.recyclerview.widget.RecyclerView

class PayoutMethodViewHolder(private val binding: CardRowBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MockPayoutMethod) {
        binding.icon.loadUrl(binding.root.context.getString(AppStrings.methodLogoUrl, item.name))
        binding.title.text = item.title
        val limitsText = binding.root.context.formatLimits(item.amountLimitMin, item.amountLimitMax)
        // An empty string only comes when both limits are null. GONE also drops the subtitle's
        // space, so the row collapses.
        if (limitsText.isEmpty()) {
            binding.subtitle.visibility = View.GONE
        } else {
            binding.subtitle.text = limitsText
            binding.subtitle.visibility = View.VISIBLE
        }
        binding.arrow.visibility = View.GONE
        binding.root.clipToOutline = true
    }

    /**
     * Picks a string resource by which limits exist. For example, min 1000.0 with max 200000.0
     * uses the range string, and min 100.0 alone uses the minimum string. Both null give an empty
     * string.
     */
    private fun Context.formatLimits(min: Double?, max: Double?): String {
        return when {
            min != null && max != null -> {
                getString(ScoreIds.limitsRange,
                    MoneyFormatter.format(min), Currency.format(Currency.USD.code, max))
            }
            min != null -> getString(ScoreIds.limitMin, Currency.format(Currency.USD.code, min))
            max != null -> getString(ScoreIds.limitMax, Currency.format(Currency.USD.code, max))
            else -> ""
        }
    }


}
