package io.monolith.feature.casino.games.list.quavera.presentation.gameshow

import app.casino.categories.CasinoCategory
import app.games.FavoriteGamesInteractor
import app.navigation.Navigator
import interactors.GameLauncher
import io.monolith.feature.casino.games.list.quavera.presentation.BaseQuaveRaGamesPresenter
import app.presentation.quaveRaGameShow.QuaveRaGameShowView
import quavera.QuaveRaGamesListInteractor
import quavera.filter.QuaveRaFilterInteractor

/** The game show tab: the live game shows, a page at a time. */
class QuaveRaGameShowPresenter(
    quaveRaGamesListInteractor: QuaveRaGamesListInteractor,
    quaveRaFilterInteractor: QuaveRaFilterInteractor,
    gameLauncher: GameLauncher,
    navigator: Navigator,
    favoriteGamesInteractor: FavoriteGamesInteractor,
) : BaseQuaveRaGamesPresenter<QuaveRaGameShowView>(
    quaveRaGamesListInteractor,
    quaveRaFilterInteractor,
    gameLauncher,
    navigator,
    favoriteGamesInteractor,
) {

    override val gamesCategory: CasinoCategory = CasinoCategory.GAME_SHOW
}
