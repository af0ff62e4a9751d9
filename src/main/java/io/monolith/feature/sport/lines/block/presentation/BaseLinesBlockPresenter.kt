/*
 * Loads a home block's lines once, formats their odds, hands them to a LinesBlockView and then
 * follows them over the socket through the base class. The lines and the current odds format are
 * fetched in one coroutine. On success showLines formats the lines, shows them and subscribes to
 * their updates. On failure the placeholder and the progress are turned off and the error is
 * shown. The show overrides pass each socket, favourite or coupon update straight to the matching
 * view call.
 */
package io.monolith.feature.sport.lines.block.presentation

import app.core.common.OddsFormat
import app.core.viewmodel.PresenterAssistant
import app.coroutines.launchSafely
import app.lines.interactor.LinesInteractor
import app.lines.model.SubLineItemWrapper
import app.navigation.Navigator
import app.repository.SocketSubscriptions
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem
import brarono.app.core.data.model.sport.SubLineItem
import interactors.CouponActions
import interactors.CouponInteractor
import interactors.FavoritesInteractor
import interactors.OddFormatsInteractor
import io.monolith.feature.sport.lines.LineItemsPresenter
import lines.LinesBlockView
import moxy.presenterScope

/**
 * A horizontal block of lines on the home screen: loads its lines once and keeps them current
 * while shown (see [LineItemsPresenter]). Subclasses say which lines and where "more" leads.
 */
abstract class BaseLinesBlockPresenter<V : LinesBlockView>(
    language: String,
    linesInteractor: LinesInteractor,
    favoritesInteractor: FavoritesInteractor,
    couponActions: CouponActions,
    couponInteractor: CouponInteractor,
    oddFormatsInteractor: OddFormatsInteractor,
    navigator: Navigator,
    socketSubscriptions: SocketSubscriptions,
    isCyber: Boolean,
    presenterAssistant: PresenterAssistant<V>,
) : LineItemsPresenter<V>(
    language,
    linesInteractor,
    favoritesInteractor,
    couponActions,
    couponInteractor,
    oddFormatsInteractor,
    navigator,
    socketSubscriptions,
    isCyber,
    presenterAssistant,
) {

    /**
     * Runs inside the presenter's coroutine, so anything it throws ends up in loadLines' onError.
     */
    protected abstract suspend fun loadItems(): List<SubLineItem>

    abstract fun onMoreClick()

    /**
     * super starts the coupon and favourite flows first. The lines are then loaded once per
     * presenter, not each time a view reattaches.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadLines()
    }

    private fun loadLines() {
        // The placeholder is turned on before the coroutine is launched, so it is already showing
        // while the load runs.
        viewState.setShimmerVisible(true)
        // There is no onStart or onEnd here: the error branch clears the placeholder itself, and
        // the success branch clears it in showLines.
        presenterScope.launchSafely(
            block = { loadItems() to oddFormatsInteractor.getCurrentOddFormat() },
            onSuccess = { (items, oddFormat) -> showLines(items, oddFormat) },
            onError = { error ->
                viewState.setShimmerVisible(false)
                viewState.setProgressVisible(false, false)
                viewState.showError(error)
            }
        )
    }

    private fun showLines(items: List<SubLineItem>, oddFormat: OddsFormat) {
        // formatSubLine has to change the items themselves, because forEach drops any result. This
        // runs before wrapping, so the wrapped items carry the chosen format.
        items.forEach(oddFormat::formatSubLine)
        // The lines are in: the loading placeholder goes (only the top pre-match block calls onLinesShown).
        viewState.setShimmerVisible(false)
        // An empty block is hidden rather than shown empty.
        viewState.setProgressVisible(items.isNotEmpty(), true)
        viewState.showLines(
            items.map(::SubLineItemWrapper),
            language,
            oddFormat,
            linesInteractor.isSubscribed(),
            isCyber
        )
        // Marks outcomes that are already in the coupon straight away, since the selected-outcomes
        // flow may have emitted before these lines were shown.
        viewState.updateSelectedOutcomes(couponActions.selectedOutcomes)
        // Subscribes last, after the view holds the rows the updates apply to. Lines that are
        // already followed are filtered out by the base class.
        subscribeSocketUpdates(items)
    }

    /** Called once the view has drawn the lines, so the placeholder can go. */
    fun onLinesShown() {
        viewState.setShimmerVisible(false)
    }

    /**
     * This and the overrides below forward each update unchanged to the LinesBlockView call of the
     * same kind.
     */
    override fun showOdds(items: List<UpdateOddItem>) = viewState.updateOdds(items)

    override fun showLineState(lineId: Long, active: Boolean, closed: Boolean, status: Int) =
        viewState.updateLineState(lineId, active, closed, status)

    override fun showScore(lineId: Long, time: String?, score: String?, periodNumber: Int?) =
        viewState.updateEventScore(lineId, time, score, periodNumber)

    override fun showLineFavorite(lineId: Long, favorite: Boolean) = viewState.updateLineFavorite(lineId, favorite)

    override fun showSubCategoryFavorite(subCategoryId: Long, favorite: Boolean) =
        viewState.updateSubCategoryFavorite(subCategoryId, favorite)

    override fun showSelectedOutcomes(selectedOutcomes: List<SelectedOutcome>) =
        viewState.updateSelectedOutcomes(selectedOutcomes)
}
