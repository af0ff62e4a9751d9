/*
 * Presenter for a games screen that pairs casino banners with the games of one named block. The
 * base's first attach subscribes to favourites and loads the games. This class then starts the
 * banner request alongside, sends banner clicks to the deep linker and turns toolbar actions into
 * navigation with analytics events.
 */
package io.monolith.feature.casino.games.list.mexican.presentation

import app.analytics3.MixpanelEventHandler2
import app.casino.mexicangames.MexicanGamesListView
import app.casino2.MexicanGamesListInteractor
import app.core.deeplink.DeepLinker
import app.coroutines.launchSafely
import app.games.FavoriteGamesInteractor
import app.navigation.Navigator
import app.paging.PagedItems
import brarono.app.core.data.model.banners.BannerPosition
import brarono.app.core.data.model.banners.BannerSection
import brarono.app.core.ui.navigation.FavoriteCasinoScreen
import brarono.app.core.ui.navigation.SearchCasinoScreen
import casino.display.GameItem
import interactors.GameLauncher
import io.monolith.feature.casino.games.list.common.presentation.BaseGamesPresenter
import moxy.presenterScope

/**
 * The Mexican games screen: the casino banners above the games of the "mexican" block, casino and
 * live alike, in one page; its toolbar opens the drawer, the favourite games and the search.
 */
class MexicanGamesListPresenter(
    private val interactor: MexicanGamesListInteractor,
    gameLauncher: GameLauncher,
    navigator: Navigator,
    private val favoriteGamesInteractor: FavoriteGamesInteractor,
    private val deepLinker: DeepLinker,
    private val mixpanelEvents: MixpanelEventHandler2,
) : BaseGamesPresenter<MexicanGamesListView>(interactor, gameLauncher, navigator) {

    /**
     * super runs first, so the games load starts before the banners. A banner failure shows an
     * error but leaves the games request running.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.launchSafely(
            block = { interactor.getBanners2(BannerPosition.Casino, BannerSection.Casino) },
            onSuccess = { viewState.showBanners(it) },
            onError = { viewState.showError(it) }
        )
    }

    /**
     * Every call fetches the whole block whatever page is asked. Reporting page 1 of 1 ends
     * paging, since the base's check currentPage >= pagesCount is then 1 >= 1.
     */
    override suspend fun provideItemsRequest(page: Int): PagedItems {
        val games = interactor.getBlockGames(BLOCK_ID, null)
        return PagedItems(games.map { GameItem(it) }, 1, 1)
    }

    /**
     * The banner's url goes to the deep linker unchanged.
     */
    fun onBannerClick(url: String) {
        deepLinker.open(url)
    }

    fun onNavigationIconClick() {
        navigator.openDrawer()
    }

    /**
     * Each toolbar action records its analytics event before navigating.
     */
    fun onPrimaryMenuActionClick() {
        mixpanelEvents.trackFavoriteClick()
        navigator.navigateTo(FavoriteCasinoScreen())
    }

    fun onSecondaryMenuActionClick() {
        mixpanelEvents.trackSearchClick()
        navigator.navigateTo(SearchCasinoScreen())
    }

    private companion object {
        const val BLOCK_ID = "mexican"
    }
}
