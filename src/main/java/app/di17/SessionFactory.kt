package app.di17

import api.TourneyApi
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Koin factory lambda for TourneyApi; the ParametersHolder argument is never read.
 */
internal class SessionFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> TourneyApi {

    /**
     * Unqualified Retrofit lookup; resolution throws when no matching binding is
     * registered.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): TourneyApi =
        networkModule.createTourneyApi(scope.get(Retrofit::class, null, null))
}
