/*
 * Lists the commands a Moxy presenter sends to the market page. The strategy on each command
 * decides whether it is replayed when a view reattaches.
 */
package app.ui.outcome

import brarono.app.core.data.model.OddArrow
import brarono.app.core.data.model.markets.OutcomeGroup
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface OutcomeView : MvpView {

    /**
     * Shares the "outcome" tag with resetOutcomes, so only the latest selection or reset is kept
     * for replay.
     */
    @StateStrategyType(tag = "outcome", value = AddToEndSingleTagStrategy::class)
    fun selectOutcome(outcomeId: Long)

    @AddToEndSingle
    fun showOutcomeGroups(outcomeItems: List<OutcomeGroup>, favoritesEnabled: Boolean)

    /**
     * Runs once, so odd arrows are not replayed to a recreated view.
     */
    @OneExecution
    fun updateOddArrows(oddArrows: List<OddArrow>)

    @AddToEndSingle
    fun setFavoritesActive(active: Boolean)

    @OneExecution
    fun setOutcomeGroupFavorite(outcomeGroupId: Long, favorite: Boolean)

    @StateStrategyType(tag = "outcome", value = AddToEndSingleTagStrategy::class)
    fun resetOutcomes()

}
