package app.di17

import api.TourneyApi
import common.DependencyScope
import parameter.ParametersHolder
import scope.KoinScope

/**
 * Koin factory lambda for TourneyApi; the ParametersHolder argument is never read.
 */
internal class SessionFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> TourneyApi {

    /**
     * Unqualified DependencyScope lookup; resolution throws when no matching binding is
     * registered.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): TourneyApi =
        networkModule.createTourneyApi(scope.get(DependencyScope::class, null, null))
}
