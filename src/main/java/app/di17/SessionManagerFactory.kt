/*
 * Koin factory that produces the favorite casino repository as a FavoriteCasinoRepositoryImpl. It
 * is built from the casino favorites API, the casino games cache and the favorite games cache, all
 * resolved from the calling scope.
 */
package app.di17

import api.CasinoFavoritesApi
import app.cache.store.CasinoGamesCache
import app.cache.store.FavoriteGamesCache
import app.repository.FavoriteCasinoRepository
import app.repository.FavoriteCasinoRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionManagerFactory : Function2<Scope, ParametersHolder, FavoriteCasinoRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FavoriteCasinoRepository {
        return FavoriteCasinoRepositoryImpl(
            scope.get(CasinoFavoritesApi::class, null, null),
            scope.get(CasinoGamesCache::class, null, null),
            scope.get(FavoriteGamesCache::class, null, null)
        )
    }
}
