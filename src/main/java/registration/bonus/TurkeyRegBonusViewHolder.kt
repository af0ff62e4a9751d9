/*
 * Binds the TurkeyRegBonus layout of a registration bonus card. Casino and sport share one
 * arrangement showing a title and a description. Refusal shows its own title and description in
 * the other two fields. The base class then handles the header icons, selection and clicks.
 */
package registration.bonus

import app.binding12.DetailSummaryBinding
import app.binding12.IconRowBinding
import app.core.resources.ScoreIds
import android.view.View
import brarono.app.core.data.model.registration.RegBonusId
import brarono.app.core.data.model.registration.TurkeyRegBonus

class TurkeyRegBonusViewHolder(
    private val binding: DetailSummaryBinding,
    onItemClick: ((bonusId: RegBonusId, analyticsText: String) -> Unit)?
) : BaseRegBonusViewHolder(binding.root, onItemClick) {

    override fun bonusStartBinding(): IconRowBinding = binding.header

    fun bindItem(item: TurkeyRegBonus, selectedBonusId: RegBonusId?) {
        // Refusal keeps rejectTitle as the analytics label. Casino and sport replace it with their
        // localized titles.
        var analyticsText = item.rejectTitle
        binding.apply {
            when (item.id) {
                // Both bonus types use valueFour for the title and valueOne for the description
                // and hide the other two fields.
                RegBonusId.CASINO_ID, RegBonusId.SPORT_ID -> {
                    valueFour.visibility = View.VISIBLE
                    valueOne.visibility = View.VISIBLE
                    valueThree.visibility = View.GONE
                    valueTwo.visibility = View.GONE
                    valueFour.text = item.bonusTitle
                    valueOne.text = item.bonusDesc
                    analyticsText = if (item.id == RegBonusId.SPORT_ID) {
                        root.context.getString(ScoreIds.StringRes.sportTitle)
                    } else {
                        root.context.getString(ScoreIds.StringRes.casinoTitle)
                    }
                }
                // The refusal card uses the opposite pair of fields, valueThree and valueTwo, and
                // hides the other two.
                RegBonusId.REFUSAL_ID -> {
                    valueFour.visibility = View.GONE
                    valueOne.visibility = View.GONE
                    valueThree.visibility = View.VISIBLE
                    valueTwo.visibility = View.VISIBLE
                    valueThree.text = item.rejectTitle
                    valueTwo.text = item.rejectDesc
                }
            }
        }
        bind(item.id, selectedBonusId, analyticsText.toString())
    }
}
