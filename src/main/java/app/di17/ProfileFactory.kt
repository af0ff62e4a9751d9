package app.di17

import api.CasinoBonusApi
import common.DependencyScope
import parameter.ParametersHolder
import scope.KoinScope

/**
 * Koin factory lambda for CasinoBonusApi; ignores ParametersHolder and always builds through
 * networkModule.
 */
internal class ProfileFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> CasinoBonusApi {

    /**
     * Fails at resolution time if DependencyScope is not bound in the given scope.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): CasinoBonusApi =
        networkModule.createCasinoBonusApi(scope.get(DependencyScope::class, null, null))
}
