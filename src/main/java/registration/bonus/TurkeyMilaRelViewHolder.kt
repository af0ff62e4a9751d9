package registration.bonus

import app.binding12.DetailSummaryBinding
import app.binding12.IconRowBinding
import app.core.resources.ScoreIds
import android.view.View
import brarono.app.core.data.model.registration.MilaRelId
import brarono.app.core.data.model.registration.TurkeyMilaRel

/**
 * Row for the alternative layout: casino and sport share one title/description pair, refusal uses
 * a second pair.
 */
class TurkeyMilaRelViewHolder(
    private val binding: DetailSummaryBinding,
    onItemClick: ((bonusId: MilaRelId, analyticsText: String) -> Unit)?
) : BaseMilaRelViewHolder(binding.root, onItemClick) {

    override fun bonusStartBinding(): IconRowBinding = binding.header

    /**
     * analyticsText stays rejectTitle only for REFUSAL_ID.
     */
    fun bindItem(item: TurkeyMilaRel, selectedBonusId: MilaRelId?) {
        var analyticsText = item.rejectTitle
        binding.apply {
            when (item.id) {
                MilaRelId.CASINO_ID, MilaRelId.SPORT_ID -> {
                    valueFour.visibility = View.VISIBLE
                    valueOne.visibility = View.VISIBLE
                    // valueTwo and valueThree carry refusal text, so they are hidden for bonus
                    // rows that reuse a refusal holder.
                    valueThree.visibility = View.GONE
                    valueTwo.visibility = View.GONE
                    valueFour.text = item.bonusTitle
                    valueOne.text = item.bonusDesc
                    // Only CASINO_ID and SPORT_ID reach here, so else means casino.
                    analyticsText = if (item.id == MilaRelId.SPORT_ID) {
                        root.context.getString(ScoreIds.StringRes.sportTitle)
                    } else {
                        root.context.getString(ScoreIds.StringRes.casinoTitle)
                    }
                }
                MilaRelId.REFUSAL_ID -> {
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
