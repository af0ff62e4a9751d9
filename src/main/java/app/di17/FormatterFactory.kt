package app.di17

import api.JackpotApi
import common.DependencyScope
import parameter.ParametersHolder
import scope.KoinScope

/**
 * Koin factory lambda for JackpotApi; parameters are unused and networkModule does the
 * construction.
 */
internal class FormatterFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> JackpotApi {

    /**
     * Unqualified DependencyScope lookup; a missing binding fails at resolution time.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): JackpotApi =
        networkModule.createJackpotApi(scope.get(DependencyScope::class, null, null))
}
