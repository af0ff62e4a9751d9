/*
 * Presenter for a games list fixed to the CARD category. It adds only that category to
 * BaseCasinoGamesPresenter and passes its five collaborators to the base unchanged. It binds to
 * CasinoCardView, whose Moxy view state is an ItemsViewState.
 */
package io.monolith.feature.casino.games.list.casino.presentation.card

import casino.card.CasinoCardView
import app.games.FavoriteGamesInteractor
import app.navigation.Navigator
import casino.interactor.CasinoFilterInteractor
import category.CasinoCategory
import interactor.CasinoGamesListInteractor
import interactors.GameLauncher
import io.monolith.feature.casino.games.list.casino.presentation.BaseCasinoGamesPresenter

/** The card-games tab: its games page by page, with the filters chosen for the tab. */
class CasinoCardPresenter(
    interactor: CasinoGamesListInteractor,
    filterInteractor: CasinoFilterInteractor,
    playGameInteractor: GameLauncher,
    navigator: Navigator,
    favoriteGamesInteractor: FavoriteGamesInteractor,
) : BaseCasinoGamesPresenter<CasinoCardView>(interactor, filterInteractor, playGameInteractor, navigator, favoriteGamesInteractor) {

    /**
     * A constant, so every instance of this presenter serves the same category.
     */
    override fun getCategory(): CasinoCategory = CasinoCategory.CARD
}
