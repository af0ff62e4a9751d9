package app.di17

import androidx.lifecycle.l_2
import api.CentrifugoApi
import app.cache.store.CentrifugoSettingsCache
import app.repository.SocketRepository
import app.repository.SocketRepositoryImpl
import app.socket.SocketManager
import kotlin.jvm.functions.Function2

/**
 * Builds the socket repository. The l_2 instance, API, socket manager and settings cache are
 * passed positionally in this order.
 */
private object NavigationControllerFactory : Function2<Ju.a_2, Gu.a_2, SocketRepository> {
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): SocketRepository {
        return SocketRepositoryImpl(
            scope.e(l_2::class, null, null),
            scope.e(CentrifugoApi::class, null, null),
            scope.e(SocketManager::class, null, null),
            scope.e(CentrifugoSettingsCache::class, null, null)
        )
    }
}
