/*
 * Supplies the top lines to BaseLinesPresenter's paged list, pre-match or live as set at
 * construction. Only the page loading is replaced, so the rest of the list behaviour comes from
 * the base.
 */
package io.monolith.feature.sport.lines.list.presentation.top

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
import app.line.view2.LineListView

/**
 * The top pre-match or live lines ([isLive]).
 */
class TopLinesPresenter(
    language: String,
    linesInteractor: LinesInteractor,
    favoritesInteractor: FavoritesInteractor,
    couponActions: CouponActions,
    couponInteractor: CouponInteractor,
    oddFormatsInteractor: OddFormatsInteractor,
    navigator: Navigator,
    socketSubscriptions: SocketSubscriptions,
    isCyber: Boolean,
    private val isLive: Boolean,
    presenterAssistant: PresenterAssistant<LineListView>,
) : BaseLinesPresenter<LineListView>(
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
     * The page here counts from 0 and the interactor's counts from 1, so page 1 with limit 20 asks
     * for page 2 of 20 lines.
     */
    override suspend fun loadPage(page: Int, limit: Int): List<SubLineItem> =
        linesInteractor.getTopItems(isLive, page + 1, limit)
}
