package app.di17

import api.CasinoApi
import common.DependencyScope
import parameter.ParametersHolder
import scope.KoinScope

/**
 * Koin factory lambda for CasinoApi; the ParametersHolder is ignored, so callers cannot pass
 * construction parameters.
 */
internal class ConfigFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> CasinoApi {

    /**
     * Resolves DependencyScope with no qualifier; a missing binding fails here at resolution time.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): CasinoApi =
        networkModule.createCasinoApi(scope.get(DependencyScope::class, null, null))
}
