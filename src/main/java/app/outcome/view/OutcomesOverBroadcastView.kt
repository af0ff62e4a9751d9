/*
 * Defines the calls the presenter makes on the overlay fragment. The Moxy strategy annotations
 * decide which of these calls are kept and replayed to a view that attaches again.
 */
package app.outcome.view

import app.core.viewmodel.SingleEventView
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import brarono.app.core.data.model.OddArrow
import brarono.app.core.data.model.markets.OutcomeGroup

interface OutcomesOverBroadcastView : MvpView, SingleEventView {
    /**
     * highlightOutcome and clearOutcomes share the tag "outcome", so only the latest of the two is
     * replayed.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "outcome")
    fun highlightOutcome(outcomeId: Long)

    @AddToEndSingle
    fun showOutcomeGroups(outcomeItems: List<OutcomeGroup>)

    /**
     * Arrow changes are applied once and are not replayed to a view that attaches again.
     */
    @OneExecution
    fun showOddArrows(oddArrows: List<OddArrow>)

    @AddToEndSingle
    fun setSelectionActive(active: Boolean)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "outcome")
    fun clearOutcomes()

    @AddToEndSingle
    fun setExpanded(expand: Boolean, animate: Boolean)

    @AddToEndSingle
    fun dismissFragment()
}
