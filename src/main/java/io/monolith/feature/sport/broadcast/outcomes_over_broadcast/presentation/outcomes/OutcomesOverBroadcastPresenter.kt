package io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.outcomes

import app.coroutines.launchSafely
import app.coroutines.subscribeFlow
import app.outcome.view.OutcomesOverBroadcastView
import brarono.app.core.data.model.Outcome
import brarono.app.core.data.model.markets.Markets
import brarono.app.core.ui.presentation.BasePresenter
import interactors.CouponActions
import interactors.CouponInteractor
import interactors.OddFormatsInteractor
import moxy.presenterScope
import raldario.OverBroadcastInteractor

/**
 * The outcome groups of line [lineId] over its fullscreen broadcast, kept current with the odds
 * over the socket; a tap puts an outcome in the coupon. Picking is off while a bet is being
 * placed, and the panel closes when the match is over.
 */
class OutcomesOverBroadcastPresenter(
    private val interactor: OverBroadcastInteractor,
    private val couponActions: CouponActions,
    private val couponInteractor: CouponInteractor,
    private val oddFormatsInteractor: OddFormatsInteractor,
    private val lineId: Long,
) : BasePresenter<OutcomesOverBroadcastView>() {

    private var markets: Markets? = null
    private var expanded = true

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        interactor.setFullscreen(true)
        viewState.setExpanded(expanded, false)
        loadOutcomes()
        presenterScope.launchSafely(
            block = { oddFormatsInteractor.getCurrentOddFormat() },
            onSuccess = { oddFormat ->
                // Each batch of odd updates has been applied to the markets: show them again.
                presenterScope.subscribeFlow(
                    flow = interactor.subscribeUpdateOutcomes(lineId, oddFormat, tag),
                    doAction = { loadOutcomes() }
                )
            }
        )
        presenterScope.subscribeFlow(
            flow = interactor.observeOddArrows(),
            doAction = { viewState.showOddArrows(it) }
        )
        presenterScope.subscribeFlow(
            flow = couponInteractor.observeLoading(),
            doAction = { viewState.setSelectionActive(!it) }
        )
        presenterScope.subscribeFlow(
            flow = couponActions.selectedOutcomesFlow,
            doAction = { showSelectedOutcome() }
        )
        presenterScope.subscribeFlow(
            flow = interactor.observeLineStats(lineId, tag),
            doAction = { if (it.data.isOver) viewState.dismissFragment() }
        )
    }

    private fun loadOutcomes() {
        presenterScope.launchSafely(
            block = { interactor.getMarkets(lineId, false) },
            onSuccess = { loaded ->
                if (loaded == null) {
                    viewState.dismissFragment()
                } else {
                    markets = loaded
                    viewState.showOutcomeGroups(loaded.getSortedOutcomeGroups())
                    showSelectedOutcome()
                }
            }
        )
    }

    private fun showSelectedOutcome() {
        val selected = couponActions.selectedOutcomes.find { it.outcome.lineId == lineId }
        if (selected != null) viewState.highlightOutcome(selected.outcome.id) else viewState.clearOutcomes()
    }

    fun onOutcomeClick(outcome: Outcome) {
        val line = markets ?: return
        if (couponInteractor.isSubmitting()) return
        couponActions.toggleOutcome(line, outcome)
    }

    fun toggleExpanded() {
        expanded = !expanded
        viewState.setExpanded(expanded, true)
    }

    /** The broadcast came to the front: the overlay takes over from the match screen's player. */
    fun onSingleEventShown() {
        interactor.startListening()
    }

    override fun onDestroy() {
        interactor.stopListening()
        interactor.setFullscreen(false)
        super.onDestroy()
    }
}
