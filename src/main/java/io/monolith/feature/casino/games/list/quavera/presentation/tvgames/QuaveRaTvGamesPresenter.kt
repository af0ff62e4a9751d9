package io.monolith.feature.casino.games.list.quavera.presentation.tvgames

import app.casino.categories.CasinoCategory
import app.games.FavoriteGamesInteractor
import app.navigation.Navigator
import app.paging.PagedItems
import casino.display.GameItem
import interactors.GameLauncher
import io.monolith.feature.casino.games.list.quavera.presentation.BaseQuaveRaGamesPresenter
import itemlist.ItemListView
import quavera.QuaveRaGamesListInteractor
import quavera.filter.QuaveRaFilterInteractor

/** The TV games tab: the live TV games, a page at a time. */
class QuaveRaTvGamesPresenter(
    quaveRaGamesListInteractor: QuaveRaGamesListInteractor,
    quaveRaFilterInteractor: QuaveRaFilterInteractor,
    gameLauncher: GameLauncher,
    navigator: Navigator,
    favoriteGamesInteractor: FavoriteGamesInteractor,
) : BaseQuaveRaGamesPresenter<ItemListView>(
    quaveRaGamesListInteractor,
    quaveRaFilterInteractor,
    gameLauncher,
    navigator,
    favoriteGamesInteractor,
) {

    override val gamesCategory: CasinoCategory = CasinoCategory.TV_GAMES

    override suspend fun loadPage(page: Int): PagedItems {
        val games = interactor.getTvGames(page, PAGE_SIZE, gamesCategory)
        return PagedItems(games.games.map { GameItem(it) }, games.currentPage, games.pagesCount)
    }
}
