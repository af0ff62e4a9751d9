package io.monolith.feature.sport.match.presentation.market

import app.coroutines.launchSafely
import app.coroutines.subscribeFlow
import app.ui.outcome.OutcomeView
import brarono.app.core.data.model.Outcome
import brarono.app.core.data.model.markets.Markets
import brarono.app.core.ui.presentation.BasePresenter
import interactors.CouponActions
import interactors.CouponInteractor
import interactors.FavoritesInteractor
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import match.MatchInteractor
import moxy.presenterScope

/**
 * One market page of the match screen: the outcome groups of market [marketName] (the
 * [productId]-th tab; every group when the name is empty), with the outcome in the coupon marked,
 * the odds arrows and the favourite groups kept current. A tap on an outcome adds it to the coupon
 * or takes it out; in one-click mode (logged in) it is bet at once with the one-click stake.
 */
class MarketPresenter(
    private val matchInteractor: MatchInteractor,
    private val couponActions: CouponActions,
    private val couponInteractor: CouponInteractor,
    private val favoritesInteractor: FavoritesInteractor,
    private val matchId: Long,
    private val marketName: String,
    private val productId: Int,
) : BasePresenter<OutcomeView>() {

    private var markets: Markets? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadMarket()
        presenterScope.subscribeFlow(
            flow = matchInteractor.observeLineReload(),
            doAction = { loadMarket() }
        )
        presenterScope.subscribeFlow(
            flow = matchInteractor.observeOddArrows(),
            doAction = { viewState.updateOddArrows(it) }
        )
        presenterScope.subscribeFlow(
            flow = favoritesInteractor.observeOutcomeGroupFavorites(),
            doAction = { (groupId, favorite) -> viewState.setOutcomeGroupFavorite(groupId, favorite) }
        )
        presenterScope.subscribeFlow(
            flow = matchInteractor.profileUpdates.map { matchInteractor.hasProfile }.onStart { emit(matchInteractor.hasProfile) },
            doAction = { viewState.setFavoritesActive(it) }
        )
        presenterScope.subscribeFlow(
            flow = couponActions.selectedOutcomesFlow,
            doAction = { showSelectedOutcome() }
        )
    }

    private fun loadMarket() {
        presenterScope.launchSafely(
            block = { matchInteractor.getMarkets(matchId, false) },
            onSuccess = { loaded ->
                markets = loaded
                val market = loaded.markets.getOrNull(productId)?.takeIf { it.title == marketName }
                    ?: loaded.markets.find { it.title == marketName }
                val groups = loaded.getSortedOutcomeGroups()
                    .filter { market == null || it.id in market.groups }
                viewState.showOutcomeGroups(groups, matchInteractor.hasProfile)
                showSelectedOutcome()
            }
        )
    }

    /** Marks the outcome of this match that the coupon holds, if any. */
    private fun showSelectedOutcome() {
        val selected = couponActions.selectedOutcomes.find { it.outcome.lineId == matchId }
        if (selected != null) viewState.selectOutcome(selected.outcome.id) else viewState.resetOutcomes()
    }

    fun onOutcomeClick(outcome: Outcome) {
        val line = markets ?: return
        // No changes while a bet is being placed.
        if (couponInteractor.isSubmitting()) return
        val settings = couponInteractor.oddsRepository
        if (settings.isQuickBetEnabled() && couponInteractor.profileRepository.isDarkTheme()) {
            couponActions.addOutcome(line, outcome)
            couponInteractor.placeBet(settings.getStakeStep(), true)
            return
        }
        couponActions.toggleOutcome(line, outcome)
    }

    /** [favorite] is the group's state before the click. */
    fun onFavoriteOutcomeGroupClick(outcomeGroupId: Long, favorite: Boolean) {
        presenterScope.launchSafely(
            block = { favoritesInteractor.setOutcomeGroupFavorite(outcomeGroupId, favorite) }
        )
    }
}
