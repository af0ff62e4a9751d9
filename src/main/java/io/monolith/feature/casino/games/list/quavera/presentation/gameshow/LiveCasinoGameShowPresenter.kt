/*
 * Fixes the shared live casino list to the game show tab. Loading 20 games a page and reloading on
 * filter changes come from the base presenter, which reads gamesCategory for each request.
 */
package io.monolith.feature.casino.games.list.quavera.presentation.gameshow

import app.casino.categories.CasinoCategory
import app.games.FavoriteGamesInteractor
import app.navigation.Navigator
import interactors.GameLauncher
import io.monolith.feature.casino.games.list.quavera.presentation.BaseLiveCasinoGamesPresenter
import app.presentation.quaveRaGameShow.LiveCasinoGameShowView
import quavera.LiveCasinoGamesListInteractor
import quavera.filter.LiveCasinoFilterInteractor

/** The game show tab: the live game shows, a page at a time. */
class LiveCasinoGameShowPresenter(
    liveCasinoGamesListInteractor: LiveCasinoGamesListInteractor,
    liveCasinoFilterInteractor: LiveCasinoFilterInteractor,
    gameLauncher: GameLauncher,
    navigator: Navigator,
    favoriteGamesInteractor: FavoriteGamesInteractor,
) : BaseLiveCasinoGamesPresenter<LiveCasinoGameShowView>(
    liveCasinoGamesListInteractor,
    liveCasinoFilterInteractor,
    gameLauncher,
    navigator,
    favoriteGamesInteractor,
) {

    /**
     * GAME_SHOW supplies the categories, tags and filter groups that the base uses both in its
     * requests and in the filter query it watches.
     */
    override val gamesCategory: CasinoCategory = CasinoCategory.GAME_SHOW
}
