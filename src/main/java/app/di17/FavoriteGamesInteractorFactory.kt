package app.di17

import org.koin.core.parameter.ParametersHolder
import app.games.FavoriteGamesInteractor
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope as KoinScope

/**
 * Creates a new FavoriteGamesInteractor on each call from the app context and the favourites
 * repository, auth guard and navigator of the scope.
 */
object FavoriteGamesInteractorFactory : Function2<KoinScope, ParametersHolder, FavoriteGamesInteractor> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): FavoriteGamesInteractor {
        return FavoriteGamesInteractor(
            context = p1.androidContext(),
            favoritesRepository = p1.get(),
            authInteractor = p1.get(),
            showLimitDialogUseCase = p1.get()
        )
    }
}
