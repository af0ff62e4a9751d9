package app.di17

import interceptor.ApiInterceptor
import parameter.ParametersHolder
import app.repository.EventTracker
import resolver.ScopeResolver
import scope.KoinScope

/**
 * Stateless object building ApiInterceptor from a resolved value plus EventTracker; parameters are
 * ignored.
 */
internal object ServiceSingleton : (KoinScope, ParametersHolder) -> ApiInterceptor {

    /**
     * First argument comes from ScopeResolver.resolve(scope), not a direct scope.get; EventTracker
     * follows second.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): ApiInterceptor =
        ApiInterceptor(
            ScopeResolver.resolve(scope),
            scope.get<EventTracker>(EventTracker::class, null, null)
        )
}
