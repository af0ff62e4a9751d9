package app.di17

import app.network.interceptors.ApiInterceptor
import org.koin.core.parameter.ParametersHolder
import app.repository.EventTracker
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope as KoinScope

/**
 * Stateless object building ApiInterceptor from a resolved value plus EventTracker; parameters are
 * ignored.
 */
internal object ServiceSingleton : (KoinScope, ParametersHolder) -> ApiInterceptor {

    /**
     * First argument comes from scope.androidContext(), not a direct scope.get; EventTracker
     * follows second.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): ApiInterceptor =
        ApiInterceptor(
            scope.androidContext(),
            scope.get<EventTracker>(EventTracker::class, null, null)
        )
}
