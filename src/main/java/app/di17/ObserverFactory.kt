package app.di17

import api.BonusApi
import common.DependencyScope
import parameter.ParametersHolder
import scope.KoinScope

/**
 * Koin factory lambda for BonusApi; the ParametersHolder is never read.
 */
internal class ObserverFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> BonusApi {

    /**
     * Fails at resolution time when DependencyScope lacks an unqualified binding.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): BonusApi =
        networkModule.createBonusApi(scope.get(DependencyScope::class, null, null))
}
