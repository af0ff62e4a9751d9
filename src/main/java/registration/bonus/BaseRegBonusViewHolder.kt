/*
 * Holds the behaviour shared by the registration bonus cards. A subclass supplies the header row
 * binding, fills in its own value fields, and then calls bind with the bonus id and an analytics
 * label. bind wires the click callback, sets the selection state and picks the header icons and
 * label for that bonus type. setSelectedState lets the owner change the highlight later without
 * rebinding the card.
 */
package registration.bonus

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding12.IconRowBinding
import app.core.resources.ScoreIds
import app.icons.BonusIcons
import brarono.app.core.data.model.registration.RegBonusId

/**
 * The container is both the item view and the click target. A null callback makes clicks do
 * nothing.
 */
abstract class BaseRegBonusViewHolder(
    private val container: ViewGroup,
    private val onItemClick: ((bonusId: RegBonusId, analyticsText: String) -> Unit)?
) : RecyclerView.ViewHolder(container) {

    protected abstract fun bonusStartBinding(): IconRowBinding

    /**
     * Subclasses call this after setting their own fields. The analyticsText passed in is what the
     * click callback receives later.
     */
    protected fun bind(bonusId: RegBonusId, selectedBonusId: RegBonusId?, analyticsText: String) {
        val headerBinding = bonusStartBinding()
        container.setOnClickListener {
            onItemClick?.invoke(bonusId, analyticsText)
        }
        // Only the card whose id equals selectedBonusId is highlighted. A null selection leaves
        // every card unselected.
        container.isSelected = bonusId == selectedBonusId
        // Clips the card's content to the outline of its background.
        container.clipToOutline = true
        when (bonusId) {
            // The refusal card hides the label and the second icon. The other two branches show
            // them again, because a recycled holder may have been a refusal card before.
            RegBonusId.REFUSAL_ID -> {
                headerBinding.label.visibility = View.GONE
                headerBinding.second.visibility = View.GONE
                headerBinding.third.setImageResource(BonusIcons.refusalThird)
                headerBinding.first.setImageResource(BonusIcons.refusalFirst)
            }
            RegBonusId.SPORT_ID -> {
                headerBinding.label.text = headerBinding.root.context.getString(ScoreIds.StringRes.sportTitle)
                headerBinding.label.visibility = View.VISIBLE
                headerBinding.second.visibility = View.VISIBLE
                headerBinding.second.setImageResource(BonusIcons.sportSecond)
                headerBinding.third.setImageResource(BonusIcons.sportThird)
                headerBinding.first.setImageResource(BonusIcons.sportFirst)
            }
            RegBonusId.CASINO_ID -> {
                headerBinding.label.text = headerBinding.root.context.getString(ScoreIds.StringRes.casinoTitle)
                headerBinding.label.visibility = View.VISIBLE
                headerBinding.second.visibility = View.VISIBLE
                headerBinding.second.setImageResource(BonusIcons.casinoSecond)
                headerBinding.third.setImageResource(BonusIcons.casinoThird)
                headerBinding.first.setImageResource(BonusIcons.casinoFirst)
            }
        }
    }

    /**
     * Updates only the highlight and leaves the bound content untouched.
     */
    fun setSelectedState(isSelected: Boolean) {
        container.isSelected = isSelected
    }
}
