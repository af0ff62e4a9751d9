package app.di17

import app.network.interceptors.ApiInterceptor
import org.koin.core.parameter.ParametersHolder
import app.repository.EventTracker
import app.repository.DomainProvider
import org.koin.core.scope.Scope as KoinScope

/**
 * Stateless object building ApiInterceptor from the domain provider plus EventTracker; parameters are
 * ignored.
 */
internal object ServiceSingleton : (KoinScope, ParametersHolder) -> ApiInterceptor {

    /**
     * The domain provider comes first; EventTracker follows second.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): ApiInterceptor =
        ApiInterceptor(
            scope.get<DomainProvider>(DomainProvider::class, null, null),
            scope.get<EventTracker>(EventTracker::class, null, null)
        )
}
