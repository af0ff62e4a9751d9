/*
 * Base holder for sport line rows. Subclasses supply the outcomes view, the favorite view and the
 * bind methods. The shared helpers here refresh the favorite state, disable outcomes for certain
 * statuses, and set outcomes with their odd arrows. onItemBound is a hook that does nothing unless
 * a subclass overrides it.
 */
package app.sport.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.lines.model.SubLineItemWrapper
import io.monolith.feature.sport.common.ui.view.Outcomes1X2ForaTotalView
import brarono.app.core.data.model.OddArrow
import brarono.app.core.data.model.Outcome
import brarono.app.core.data.model.sport.SubLineItem
import brarono.app.core.view.FavoriteView
import functions.TriFunction

/**
 * Click callbacks are stored here and exposed to subclasses as protected properties.
 */
abstract class SportLineViewHolder(
    itemView: View,
    protected val onFavoriteLineClick: (Long, Boolean) -> Unit,
    protected val onLineClick: TriFunction<SubLineItem, Boolean, Boolean, Unit>,
    protected val onOutcomeClick: (SubLineItem, Outcome) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindSportItem(item: SubLineItemWrapper, isCyber: Boolean, favoritesEnabled: Boolean,
                               oddArrows: List<OddArrow>)
    abstract fun bindLine(item: SubLineItem)
    abstract val outcomesView: Outcomes1X2ForaTotalView
    abstract val favoriteView: FavoriteView

    open fun onItemBound(item: SubLineItem) {
        // no action by default
    }

    fun updateFavorite(item: SubLineItem) {
        favoriteView.isSelected = item.line.inFavorites
    }

    fun bindStatus(item: SubLineItem) {
        val status = item.line.status

        // Only statuses 150 and 160 change the view here. Any other status leaves the outcomes as
        // they already are; nothing is re-enabled.
        if (status == 150 || status == 160) {
            outcomesView.disableOutcomes()
        }
    }

    fun bindOutcomes(item: SubLineItem, oddArrows: List<OddArrow>) {
        outcomesView.setOutcomesDefault(item.line.outcomes, item.line.availableMarkets)
        // The arrows are applied after the outcomes are reset, so they land on the newly set
        // values.
        outcomesView.updateOddArrows(oddArrows)
    }
}
