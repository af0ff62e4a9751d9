package app.di17

import api.LoyaltyApi
import common.DependencyScope
import parameter.ParametersHolder
import scope.KoinScope

/**
 * Koin factory lambda for LoyaltyApi; ParametersHolder is ignored and networkModule builds the
 * instance.
 */
internal class ReaderFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> LoyaltyApi {

    /**
     * Unqualified DependencyScope lookup; a missing binding fails at resolution time.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): LoyaltyApi =
        networkModule.createLoyaltyApi(scope.get(DependencyScope::class, null, null))
}
