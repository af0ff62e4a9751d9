package app.di17

import api.TransferApi
import common.DependencyScope
import parameter.ParametersHolder
import scope.KoinScope

/**
 * Koin factory lambda for TransferApi; ignores parameters and delegates construction to
 * networkModule.
 */
internal class DispatcherFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> TransferApi {

    /**
     * Unqualified DependencyScope lookup; resolution throws if nothing matches.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): TransferApi =
        networkModule.createTransferApi(scope.get(DependencyScope::class, null, null))
}
