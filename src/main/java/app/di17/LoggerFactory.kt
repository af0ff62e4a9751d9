package app.di17

import api.CashoutApi
import common.DependencyScope
import parameter.ParametersHolder
import scope.KoinScope

/**
 * Koin factory lambda for CashoutApi; parameters are unused and construction delegates to
 * networkModule.
 */
internal class LoggerFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> CashoutApi {

    /**
     * Throws at resolution time when no unqualified DependencyScope binding is registered.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): CashoutApi =
        networkModule.createCashoutApi(scope.get(DependencyScope::class, null, null))
}
