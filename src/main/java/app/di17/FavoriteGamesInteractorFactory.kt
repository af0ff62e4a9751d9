package app.di17

import org.koin.core.parameter.ParametersHolder
import domain.FavoriteGamesInteractor
import org.koin.core.scope.Scope as KoinScope

/**
 * Creates a new FavoriteGamesInteractor on each call; it takes no dependencies.
 */
object FavoriteGamesInteractorFactory : Function2<KoinScope, ParametersHolder, FavoriteGamesInteractor> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): FavoriteGamesInteractor {
        return FavoriteGamesInteractor()
    }
}
