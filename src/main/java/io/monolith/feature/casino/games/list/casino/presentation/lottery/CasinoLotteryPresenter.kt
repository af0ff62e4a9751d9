/*
 * Presenter for a games list fixed to the LOTTERY category. It adds only that category to
 * BaseCasinoGamesPresenter and hands the interactors and navigator to the base unchanged. It binds
 * to CasinoGamesView, whose Moxy view state is an ItemsViewState.
 */
package io.monolith.feature.casino.games.list.casino.presentation.lottery

import app.casino.list.CasinoGamesView
import app.games.FavoriteGamesInteractor
import app.navigation.Navigator
import casino.interactor.CasinoFilterInteractor
import category.CasinoCategory
import interactor.CasinoGamesListInteractor
import interactors.GameLauncher
import io.monolith.feature.casino.games.list.casino.presentation.BaseCasinoGamesPresenter

/** The lottery tab: its games page by page, with the filters chosen for the tab. */
class CasinoLotteryPresenter(
    interactor: CasinoGamesListInteractor,
    filterInteractor: CasinoFilterInteractor,
    playGameInteractor: GameLauncher,
    navigator: Navigator,
    favoriteGamesInteractor: FavoriteGamesInteractor,
) : BaseCasinoGamesPresenter<CasinoGamesView>(interactor, filterInteractor, playGameInteractor, navigator, favoriteGamesInteractor) {

    /**
     * A constant, so every instance serves the lottery category.
     */
    override fun getCategory(): CasinoCategory = CasinoCategory.LOTTERY
}
