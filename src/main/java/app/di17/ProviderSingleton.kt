/*
 * Koin definition function constructing a ConnectionInterceptor from the scope's EventTracker,
 * resolved without a qualifier.
 */
package app.di17

import app.network.interceptors.ConnectionInterceptor
import org.koin.core.parameter.ParametersHolder
import app.repository.EventTracker
import org.koin.core.scope.Scope as KoinScope

internal object ProviderSingleton : (KoinScope, ParametersHolder) -> ConnectionInterceptor {

    /**
     * ParametersHolder is unused, and every call builds a new interceptor.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): ConnectionInterceptor =
        ConnectionInterceptor(scope.get<EventTracker>(EventTracker::class, null, null))
}
