/*
 * Fills the home block of top pre-match lines. loadItems picks the esports or the sports pre-match
 * set by isCyber, and the base presenter shows these lines and keeps them current over the socket.
 * The more button opens the full list in the matching section.
 */
package io.monolith.feature.sport.lines.block.presentation.toppregame

import app.core.viewmodel.PresenterAssistant
import app.lines.interactor.LinesInteractor
import app.navigation.Navigator
import app.repository.SocketSubscriptions
import app.line.TopPregameBlockView
import brarono.app.core.data.model.sport.SubLineItem
import brarono.app.core.ui.navigation.CyberScreen
import brarono.app.core.ui.navigation.SportScreen
import interactors.CouponActions
import interactors.CouponInteractor
import interactors.FavoritesInteractor
import interactors.OddFormatsInteractor
import io.monolith.feature.sport.lines.block.presentation.BaseLinesBlockPresenter

/**
 * The top pre-match lines of the home screen (esports ones in cyber mode); "more" opens all pre-match lines.
 */
class TopPregameBlockPresenter(
    language: String,
    linesInteractor: LinesInteractor,
    favoritesInteractor: FavoritesInteractor,
    couponActions: CouponActions,
    couponInteractor: CouponInteractor,
    oddFormatsInteractor: OddFormatsInteractor,
    navigator: Navigator,
    socketSubscriptions: SocketSubscriptions,
    isCyber: Boolean,
    presenterAssistant: PresenterAssistant<TopPregameBlockView>,
) : BaseLinesBlockPresenter<TopPregameBlockView>(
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
     * isCyber selects between two separate interactor calls. Anything either one throws is handled
     * by the base presenter's error branch.
     */
    override suspend fun loadItems(): List<SubLineItem> =
        if (isCyber) linesInteractor.getCyberHomePregameItems() else linesInteractor.getHomePregameItems()

    override fun onMoreClick() {
        // CyberScreen in cyber mode, SportScreen otherwise. lineType 1 here, against 2 in the live
        // block, is the only difference between the two blocks' targets.
        navigator.navigateTo(if (isCyber) CyberScreen(lineType = 1) else SportScreen(lineType = 1))
    }
}
