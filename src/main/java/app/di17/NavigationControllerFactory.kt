package app.di17

import androidx.lifecycle.Lifecycle
import api.CentrifugoApi
import app.cache.store.CentrifugoSettingsCache
import app.repository.SocketRepository
import app.repository.SocketRepositoryImpl
import socket.SocketManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the socket repository. The Lifecycle instance, API, socket manager and settings cache are
 * passed positionally in this order.
 */
internal object NavigationControllerFactory : Function2<Scope, ParametersHolder, SocketRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SocketRepository {
        return SocketRepositoryImpl(
            scope.get(Lifecycle::class, null, null),
            scope.get(CentrifugoApi::class, null, null),
            scope.get(SocketManager::class, null, null),
            scope.get(CentrifugoSettingsCache::class, null, null)
        )
    }
}
