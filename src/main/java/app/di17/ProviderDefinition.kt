/*
 * Tells Koin how to build the transfer-to-friend repository: one lookup and one constructor call
 * per invocation, with no shared state.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import api.TransferApi
import app.repository.TransferToFriendRepository
import app.repository.TransferToFriendRepositoryImpl

/**
 * Builds TransferToFriendRepositoryImpl from the scope's TransferApi; the definition parameters are never
 * read.
 */
internal object ProviderDefinition : Function2<KoinScope, ParametersHolder, TransferToFriendRepository> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): TransferToFriendRepository {
        // Fails with Koin's resolution error when no TransferApi binding is reachable from p1.
        val api: TransferApi = p1.get(TransferApi::class, null, null)
        return TransferToFriendRepositoryImpl(api)
    }
}
