package app.di17

import androidx.lifecycle.l_2
import api.LineFavoritesApi
import app.cache.store.LineFavoritesCache
import app.repository.FavoriteRepository
import app.repository.FavoriteRepositoryImpl
import app.sync.FavoriteSyncStore
import kotlin.jvm.functions.Function2

/**
 * Builds the favorites repository by resolving each dependency from the scope. The four arguments
 * are passed positionally, so their order must match the constructor.
 */
private object ViewModelBundleFactory : Function2<Ju.a_2, Gu.a_2, FavoriteRepository> {
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): FavoriteRepository {
        return FavoriteRepositoryImpl(
            scope.e(LineFavoritesApi::class, null, null),
            scope.e(FavoriteSyncStore::class, null, null),
            scope.e(LineFavoritesCache::class, null, null),
            scope.e(l_2::class, null, null)
        )
    }
}
