package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import app.repository.SocketRepository
import livelines.LiveLinesRepository

/**
 * Koin definition lambda producing the live-lines repository over the scope's SocketRepository.
 */
object RepositoryFactory : Function2<KoinScope, ParametersHolder, LiveLinesRepository> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): LiveLinesRepository {
        // Parameters are ignored; resolution fails if no SocketRepository is registered.
        return LiveLinesRepository(p1.get<SocketRepository>())
    }
}
