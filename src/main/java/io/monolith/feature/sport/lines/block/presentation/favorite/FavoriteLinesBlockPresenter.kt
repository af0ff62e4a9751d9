/*
 * Fills the home favourites block. loadItems asks the lines interactor for the home favourite
 * lines of the current mode, and the base presenter shows them and keeps them current. The more
 * button leads to the full favourites screen for the same mode.
 */
package io.monolith.feature.sport.lines.block.presentation.favorite

import app.core.viewmodel.PresenterAssistant
import app.lines.interactor.LinesInteractor
import app.navigation.Navigator
import app.repository.SocketSubscriptions
import app.line.view.FavoriteLinesBlockView
import brarono.app.core.data.model.sport.SubLineItem
import brarono.app.core.ui.navigation.FavoriteLinesScreen
import interactors.CouponActions
import interactors.CouponInteractor
import interactors.FavoritesInteractor
import interactors.OddFormatsInteractor
import io.monolith.feature.sport.lines.block.presentation.BaseLinesBlockPresenter

/**
 * The user's favourite lines on the home screen (none for a guest, and then the block stays hidden); "more" opens the favourites list.
 */
class FavoriteLinesBlockPresenter(
    language: String,
    linesInteractor: LinesInteractor,
    favoritesInteractor: FavoritesInteractor,
    couponActions: CouponActions,
    couponInteractor: CouponInteractor,
    oddFormatsInteractor: OddFormatsInteractor,
    navigator: Navigator,
    socketSubscriptions: SocketSubscriptions,
    isCyber: Boolean,
    presenterAssistant: PresenterAssistant<FavoriteLinesBlockView>,
) : BaseLinesBlockPresenter<FavoriteLinesBlockView>(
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
     * isCyber decides which set of favourites is fetched. Anything thrown here is handled by the
     * base presenter's error branch, which hides the placeholder and shows the error.
     */
    override suspend fun loadItems(): List<SubLineItem> =
        linesInteractor.getHomeFavoriteItems(isCyber)

    /**
     * Passes the same isCyber flag so that the favourites screen opens in the mode this block was
     * built for.
     */
    override fun onMoreClick() {
        navigator.navigateTo(FavoriteLinesScreen(isCyber))
    }
}
