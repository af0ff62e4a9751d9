/*
 * Supplies SocketSubscriptions to Koin as a SocketSubscriptionsImpl built on the scope's
 * SocketRepository; unlike the other factories here it is public and takes no NetworkModule.
 */
package app.di17

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.repository.SocketRepository
import app.repository.SocketSubscriptions
import app.repository.SocketSubscriptionsImpl

class ProviderSingleton2 : Function2<Scope, ParametersHolder, SocketSubscriptions> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SocketSubscriptions {
        return SocketSubscriptionsImpl(
            socketRepository = p1.get<SocketRepository>(null, null)
        )
    }
}
