/*
 * Fills the home block of top live lines. loadItems picks the esports or the sports live set by
 * isCyber, and the base presenter shows these lines and keeps them current over the socket. The
 * more button opens the full list in the matching section.
 */
package io.monolith.feature.sport.lines.block.presentation.taltetra

import app.core.viewmodel.PresenterAssistant
import app.lines.interactor.LinesInteractor
import app.navigation.Navigator
import app.repository.SocketSubscriptions
import taltetra.view.TopLiveBlockView
import brarono.app.core.data.model.sport.SubLineItem
import brarono.app.core.ui.navigation.CyberScreen
import brarono.app.core.ui.navigation.SportScreen
import interactors.CouponActions
import interactors.CouponInteractor
import interactors.FavoritesInteractor
import interactors.OddFormatsInteractor
import io.monolith.feature.sport.lines.block.presentation.BaseLinesBlockPresenter

/**
 * The top live lines of the home screen (esports ones in cyber mode); "more" opens all live lines.
 */
class TopLiveBlockPresenter(
    language: String,
    linesInteractor: LinesInteractor,
    favoritesInteractor: FavoritesInteractor,
    couponActions: CouponActions,
    couponInteractor: CouponInteractor,
    oddFormatsInteractor: OddFormatsInteractor,
    navigator: Navigator,
    socketSubscriptions: SocketSubscriptions,
    isCyber: Boolean,
    presenterAssistant: PresenterAssistant<TopLiveBlockView>,
) : BaseLinesBlockPresenter<TopLiveBlockView>(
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
     * Two separate interactor calls, chosen by isCyber, rather than one call with a flag. A
     * failure in either one reaches the base presenter's error branch.
     */
    override suspend fun loadItems(): List<SubLineItem> =
        if (isCyber) linesInteractor.getCyberHomeLiveItems() else linesInteractor.getHomeLiveItems()

    override fun onMoreClick() {
        // CyberScreen is chosen in cyber mode and SportScreen otherwise. This block passes
        // lineType 2 where the pre-match block passes 1 to the same two screens.
        navigator.navigateTo(if (isCyber) CyberScreen(lineType = 2) else SportScreen(lineType = 2))
    }
}
