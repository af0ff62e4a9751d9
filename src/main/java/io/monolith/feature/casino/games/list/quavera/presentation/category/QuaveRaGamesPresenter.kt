package io.monolith.feature.casino.games.list.quavera.presentation.category

import app.casino.categories.CasinoCategory
import app.games.FavoriteGamesInteractor
import app.navigation.Navigator
import interactors.GameLauncher
import io.monolith.feature.casino.games.list.quavera.presentation.BaseQuaveRaGamesPresenter
import app.ui.viewstate.QuaveRaGamesView
import quavera.QuaveRaGamesListInteractor
import quavera.filter.QuaveRaFilterInteractor

/** A live casino tab without a screen of its own: the games of the tab it is made for. */
class QuaveRaGamesPresenter(
    quaveRaGamesListInteractor: QuaveRaGamesListInteractor,
    quaveRaFilterInteractor: QuaveRaFilterInteractor,
    gameLauncher: GameLauncher,
    navigator: Navigator,
    favoriteGamesInteractor: FavoriteGamesInteractor,
    itemId: CasinoCategory,
) : BaseQuaveRaGamesPresenter<QuaveRaGamesView>(
    quaveRaGamesListInteractor,
    quaveRaFilterInteractor,
    gameLauncher,
    navigator,
    favoriteGamesInteractor,
) {

    override val gamesCategory: CasinoCategory = itemId
}
