/*
 * Ties one live casino tab, chosen from outside as a CasinoCategory, to the shared live casino
 * list. The base presenter loads its pages, opens games and reloads when the filters change, and
 * this class only says which tab that is.
 */
package io.monolith.feature.casino.games.list.quavera.presentation.category

import app.casino.categories.CasinoCategory
import app.games.FavoriteGamesInteractor
import app.navigation.Navigator
import interactors.GameLauncher
import io.monolith.feature.casino.games.list.quavera.presentation.BaseLiveCasinoGamesPresenter
import app.ui.viewstate.LiveCasinoGamesView
import quavera.LiveCasinoGamesListInteractor
import quavera.filter.LiveCasinoFilterInteractor

/** A live casino tab without a screen of its own: the games of the tab it is made for. */
class LiveCasinoGamesPresenter(
    liveCasinoGamesListInteractor: LiveCasinoGamesListInteractor,
    liveCasinoFilterInteractor: LiveCasinoFilterInteractor,
    gameLauncher: GameLauncher,
    navigator: Navigator,
    favoriteGamesInteractor: FavoriteGamesInteractor,
    itemId: CasinoCategory,
) : BaseLiveCasinoGamesPresenter<LiveCasinoGamesView>(
    liveCasinoGamesListInteractor,
    liveCasinoFilterInteractor,
    gameLauncher,
    navigator,
    favoriteGamesInteractor,
) {

    /**
     * The category passed in sets the categories and tags of each request and also the filter
     * query that the base observes.
     */
    override val gamesCategory: CasinoCategory = itemId
}
