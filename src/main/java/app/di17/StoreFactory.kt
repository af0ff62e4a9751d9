package app.di17

import api.RulesApi
import common.DependencyScope
import parameter.ParametersHolder
import scope.KoinScope

/**
 * Koin factory lambda for RulesApi; ParametersHolder is never read, construction goes through
 * networkModule.
 */
internal class StoreFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> RulesApi {

    /**
     * Throws at resolution time when DependencyScope is not bound without a qualifier.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): RulesApi =
        networkModule.createRulesApi(scope.get(DependencyScope::class, null, null))
}
