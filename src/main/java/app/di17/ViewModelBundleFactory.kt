/*
 * Koin factory that builds the favorite repository as a FavoriteRepositoryImpl. Its inputs are the
 * line favorites API, the favorites socket manager, the sub-line item cache and the Lifecycle,
 * each resolved from the calling scope.
 */
package app.di17

import androidx.lifecycle.Lifecycle
import api.LineFavoritesApi
import app.cache.store.SubLineItemCache
import app.repository.FavoriteRepository
import app.repository.FavoriteRepositoryImpl
import app.socket3.FavoritesSocketManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewModelBundleFactory : Function2<Scope, ParametersHolder, FavoriteRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FavoriteRepository {
        return FavoriteRepositoryImpl(
            scope.get(LineFavoritesApi::class, null, null),
            scope.get(FavoritesSocketManager::class, null, null),
            scope.get(SubLineItemCache::class, null, null),
            scope.get(Lifecycle::class, null, null)
        )
    }
}
