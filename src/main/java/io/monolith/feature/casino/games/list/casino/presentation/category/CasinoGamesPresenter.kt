/*
 * Presenter for a games list whose category is set when the presenter is built, so one class
 * serves any CasinoCategory. The other five constructor arguments go straight to
 * BaseCasinoGamesPresenter.
 */
package io.monolith.feature.casino.games.list.casino.presentation.category

import app.games.FavoriteGamesInteractor
import app.items.CasinoGamesView
import app.navigation.Navigator
import casino.interactor.CasinoFilterInteractor
import category.CasinoCategory
import interactor.CasinoGamesListInteractor
import interactors.GameLauncher
import io.monolith.feature.casino.games.list.casino.presentation.BaseCasinoGamesPresenter

/** A lobby tab with no screen of its own: the games of [category], page by page. */
class CasinoGamesPresenter(
    interactor: CasinoGamesListInteractor,
    filterInteractor: CasinoFilterInteractor,
    playGameInteractor: GameLauncher,
    navigator: Navigator,
    favoriteGamesInteractor: FavoriteGamesInteractor,
    private val category: CasinoCategory,
) : BaseCasinoGamesPresenter<CasinoGamesView>(interactor, filterInteractor, playGameInteractor, navigator, favoriteGamesInteractor) {

    /**
     * Returns the constructor's value as is, so the category stays fixed for the life of the
     * presenter. Showing another category needs another presenter.
     */
    override fun getCategory(): CasinoCategory = category
}
