package io.monolith.feature.casino.games.list.quavera.presentation.newgames

import app.casino.categories.CasinoCategory
import app.games.FavoriteGamesInteractor
import app.navigation.Navigator
import app.paging.PagedItems
import casino.display.GameItem
import interactors.GameLauncher
import io.monolith.feature.casino.games.list.quavera.presentation.BaseQuaveRaGamesPresenter
import app.quavera.newgames.QuaveRaNewGamesView
import quavera.QuaveRaGamesListInteractor
import quavera.filter.QuaveRaFilterInteractor

/** The new games tab: the newest live games, a page at a time. */
class QuaveRaNewGamesPresenter(
    quaveRaGamesListInteractor: QuaveRaGamesListInteractor,
    quaveRaFilterInteractor: QuaveRaFilterInteractor,
    gameLauncher: GameLauncher,
    navigator: Navigator,
    favoriteGamesInteractor: FavoriteGamesInteractor,
) : BaseQuaveRaGamesPresenter<QuaveRaNewGamesView>(
    quaveRaGamesListInteractor,
    quaveRaFilterInteractor,
    gameLauncher,
    navigator,
    favoriteGamesInteractor,
) {

    override val gamesCategory: CasinoCategory = CasinoCategory.NEW

    override suspend fun loadPage(page: Int): PagedItems {
        val games = interactor.getNewGames(page, PAGE_SIZE)
        return PagedItems(games.games.map { GameItem(it) }, games.currentPage, games.pagesCount)
    }
}
