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
 * Click callbacks are stored here and exposed to subclasses only through the protected getters.
 */
abstract class SportLineViewHolder(
    itemView: View,
    private val onFavoriteLineClick: (Long, Boolean) -> Unit,
    private val onLineClick: TriFunction<SubLineItem, Boolean, Boolean, Unit>,
    private val onOutcomeClick: (SubLineItem, Outcome) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindSportItem(item: SubLineItemWrapper, isCyber: Boolean, favoritesEnabled: Boolean,
                               oddArrows: List<OddArrow>)
    abstract fun bindLine(item: SubLineItem)
    abstract fun getOutcomesView(): Outcomes1X2ForaTotalView
    abstract fun getFavoriteView(): FavoriteView

    /**
     * Hook for subclasses after binding; the base does nothing.
     */
    open fun onItemBound(item: SubLineItem) {
        // no action by default
    }

    fun updateFavorite(item: SubLineItem) {
        getFavoriteView().isSelected = item.line.inFavorites
    }

    fun bindStatus(item: SubLineItem) {
        val status = item.line.status

        // Statuses 150 and 160 only disable outcomes and never re-enable them, so bindOutcomes or
        // setOutcomesDefault must restore them on a recycled holder.
        if (status == 150 || status == 160) {
            getOutcomesView().disableOutcomes()
        }
    }

    fun bindOutcomes(item: SubLineItem, oddArrows: List<OddArrow>) {
        // Arrows are applied after the default outcomes so the reset does not wipe them.
        getOutcomesView().setOutcomesDefault(item.line.outcomes, item.line.availableMarkets)
        getOutcomesView().updateOddArrows(oddArrows)
    }

    protected fun getOnFavoriteLineClick() = onFavoriteLineClick
    protected fun getOnLineClick() = onLineClick
    protected fun getOnOutcomeClick() = onOutcomeClick
}
