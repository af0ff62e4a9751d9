package app.di17

import api.TotoApi
import common.DependencyScope
import parameter.ParametersHolder
import scope.KoinScope

/**
 * Koin factory lambda for TotoApi; parameters are ignored and networkModule does the construction.
 */
internal class RouterFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> TotoApi {

    /**
     * Resolution fails here when DependencyScope has no unqualified binding.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): TotoApi =
        networkModule.createTotoApi(scope.get(DependencyScope::class, null, null))
}
