/*
 * Feeds BaseLinesPresenter's paged line list. Each page request goes to either the esports or the
 * regular all-lines call of LinesInteractor, with the live flag fixed at construction. Once the
 * first view attaches, the base setup runs and the view gets its padding.
 */
package io.monolith.feature.sport.lines.list.presentation.all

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
import app.alllines.LinesView

/**
 * All pre-match or live lines ([isLive]), of the esports sports in cyber mode.
 */
class AllLinesPresenter(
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
    presenterAssistant: PresenterAssistant<LinesView>,
) : BaseLinesPresenter<LinesView>(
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
     * The page here counts from 0 and the interactor's counts from 1, so page 0 with limit 20 asks
     * for page 1 of 20 lines.
     */
    override suspend fun loadPage(page: Int, limit: Int): List<SubLineItem> =
        if (isCyber) linesInteractor.getAllCyberItems(isLive, page + 1, limit)
        else linesInteractor.getAllItems(isLive, page + 1, limit)

    /**
     * Runs once per presenter, so the padding is sent a single time, after the base setup.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.applyPadding()
    }
}
