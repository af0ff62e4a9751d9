package app.games

import android.content.Context
import app.navigation.Navigator
import app.repository.FavoriteCasinoRepository
import interactors.AuthGuard

/**
 * What a casino lobby tab's presenter holds to reach the player's favourite games: the favourites
 * repository, the sign-in check that adding one needs, and the navigator that shows the dialog
 * when a favourite can't be added. The base module builds one for each presenter.
 */
class FavoriteGamesInteractor(
    private val context: Context,
    private val favoritesRepository: FavoriteCasinoRepository,
    private val authInteractor: AuthGuard,
    private val showLimitDialogUseCase: Navigator,
)
