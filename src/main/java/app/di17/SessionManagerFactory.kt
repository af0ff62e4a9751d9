package app.di17

import api.CasinoFavoritesApi
import app.cache.store.CasinoGamesCache
import app.cache.store.FavoriteGamesCache
import app.repository.FavoriteCasinoRepository
import app.repository.FavoriteCasinoRepositoryImpl
import kotlin.jvm.functions.Function2

/**
 * Builds the favorite casino repository from the favorites API, the games cache and the favorite
 * games cache, passed in that order.
 */
private object SessionManagerFactory : Function2<Ju.a_2, Gu.a_2, FavoriteCasinoRepository> {
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): FavoriteCasinoRepository {
        return FavoriteCasinoRepositoryImpl(
            scope.e(CasinoFavoritesApi::class, null, null),
            scope.e(CasinoGamesCache::class, null, null),
            scope.e(FavoriteGamesCache::class, null, null)
        )
    }
}
