/*
 * Binds the default layout of a registration bonus card. Each bonus type shows a different set of
 * the four value fields and is given an analytics label before the shared bind in the base class
 * runs.
 */
package registration.bonus

import app.binding12.IconRowBinding
import app.binding12.SummaryBinding
import app.core.resources.ScoreIds
import android.view.View
import brarono.app.core.data.model.registration.DefaultRegBonus
import brarono.app.core.data.model.registration.RegBonusId

/**
 * Every branch sets the visibility of all four value fields, so a recycled holder never keeps
 * fields from an earlier bonus type.
 */
class DefaultRegBonusViewHolder(
    private val binding: SummaryBinding,
    onItemClick: ((bonusId: RegBonusId, analyticsText: String) -> Unit)?
) : BaseRegBonusViewHolder(binding.root, onItemClick) {

    override fun bonusStartBinding(): IconRowBinding = binding.header
	
    fun bindItem(item: DefaultRegBonus, selectedBonusId: RegBonusId?) {
        // The refusal branch keeps rejectText as the analytics label. The casino and sport
        // branches replace it with their localized titles.
        var analyticsText = item.rejectText
        binding.apply {
            when (item.id) {
                RegBonusId.CASINO_ID -> {
                    analyticsText = root.context.getString(ScoreIds.StringRes.casinoTitle)
                    valueOne.visibility = View.VISIBLE
                    valueTwo.visibility = View.VISIBLE
                    valueThree.visibility = View.VISIBLE
                    valueFour.visibility = View.GONE
                    // Casino shows amount, free spins and multiplier. Sport shows only amount and
                    // multiplier.
                    valueOne.text = item.amountText
                    valueTwo.text = item.freeSpinsText
                    valueThree.text = item.multiplierText
                }
                RegBonusId.SPORT_ID -> {
                    analyticsText = root.context.getString(ScoreIds.StringRes.sportTitle)
                    valueOne.visibility = View.VISIBLE
                    valueTwo.visibility = View.GONE
                    valueThree.visibility = View.VISIBLE
                    valueFour.visibility = View.GONE
                    valueOne.text = item.amountText
                    valueThree.text = item.multiplierText
                }
                RegBonusId.REFUSAL_ID -> {
                    valueOne.visibility = View.GONE
                    valueTwo.visibility = View.GONE
                    valueThree.visibility = View.GONE
                    valueFour.visibility = View.VISIBLE
                    valueFour.text = item.rejectText
                }
            }
        }
        // Called last, so the header and click wiring come after the value fields are filled in.
        bind(item.id, selectedBonusId, analyticsText.toString())
    }

    /**
     * Changes only the first field, which is visible for the casino and sport cards and hidden for
     * refusal.
     */
    fun setAmountText(amount: CharSequence?) {
        binding.valueOne.text = amount
    }
}
