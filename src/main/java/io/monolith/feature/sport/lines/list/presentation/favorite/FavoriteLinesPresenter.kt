package io.monolith.feature.sport.lines.list.presentation.favorite

import app.core.viewmodel.PresenterAssistant
import app.lines.interactor.LinesInteractor
import app.navigation.Navigator
import app.repository.SocketSubscriptions
import brarono.app.core.data.model.sport.SubLineItem
import interactors.CouponActions
import interactors.CouponInteractor
import interactors.FavoritesInteractor
import interactors.OddFormatsInteractor
import io.monolith.feature.sport.lines.list.presentation.BaseLinesPresenter
import line.FavoriteLinesView

/**
 * The user's favourite lines (the esports ones in cyber mode), page by page. A line taken out of
 * the favourites stays in the list until the menu action clears such lines; pages loaded after
 * removals start that many lines earlier, since the server list has shrunk.
 */
class FavoriteLinesPresenter(
    language: String,
    linesInteractor: LinesInteractor,
    favoritesInteractor: FavoritesInteractor,
    couponActions: CouponActions,
    couponInteractor: CouponInteractor,
    oddFormatsInteractor: OddFormatsInteractor,
    navigator: Navigator,
    socketSubscriptions: SocketSubscriptions,
    isCyber: Boolean,
    presenterAssistant: PresenterAssistant<FavoriteLinesView>,
) : BaseLinesPresenter<FavoriteLinesView>(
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

    private var removedCount = 0

    override val groupByTourneys: Boolean = false

    // The favourites are paged from 1.
    override suspend fun loadPage(page: Int, limit: Int): List<SubLineItem> {
        if (page == 0) removedCount = 0
        return linesInteractor.getFavoriteItems(page + 1, removedCount, limit, isCyber)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.applyListPadding()
    }

    /** The list now holds [itemCount] rows after some were removed from it. */
    fun onItemsRemoved(itemCount: Int) {
        removedCount = (loadedLinesCount - itemCount).coerceAtLeast(0)
        if (itemCount == 0) {
            viewState.setEmptyVisible(true)
            linesInteractor.onFavoritesEmpty(isCyber)
        }
    }

    fun onMenuItemClick() {
        viewState.resetList()
    }

    fun onRefresh() {
        removedCount = 0
        reload()
    }

    override fun onPageLoaded() {
        viewState.hideRefreshing()
    }

    fun onBackPressed() {
        navigator.navigateBack()
    }
}
