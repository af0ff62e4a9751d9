/*
 * Koin definition function that builds a LocaleInterceptor around the HttpRequestPool resolved
 * from the calling scope.
 */
package app.di17

import http.HttpRequestPool
import app.network.interceptors.LocaleInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

internal object AdapterSingleton : (KoinScope, ParametersHolder) -> LocaleInterceptor {

    /**
     * ParametersHolder is ignored, and the pool is looked up with no qualifier.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): LocaleInterceptor =
        LocaleInterceptor(scope.get<HttpRequestPool>(HttpRequestPool::class, null, null))
}
