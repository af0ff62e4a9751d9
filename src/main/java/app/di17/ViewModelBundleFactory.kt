package app.di17

import androidx.lifecycle.Lifecycle as l_2
import api.LineFavoritesApi
import app.cache.store.LineFavoritesCache
import app.repository.FavoriteRepository
import app.repository.FavoriteRepositoryImpl
import app.sync.FavoriteSyncStore
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the favorites repository by resolving each dependency from the scope. The four arguments
 * are passed positionally, so their order must match the constructor.
 */
private object ViewModelBundleFactory : Function2<Scope, ParametersHolder, FavoriteRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FavoriteRepository {
        return FavoriteRepositoryImpl(
            scope.get(LineFavoritesApi::class, null, null),
            scope.get(FavoriteSyncStore::class, null, null),
            scope.get(LineFavoritesCache::class, null, null),
            scope.get(l_2::class, null, null)
        )
    }
}
