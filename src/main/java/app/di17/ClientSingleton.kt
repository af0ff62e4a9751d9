/*
 * Koin definition function that creates a CacheInterceptor from the scope's TokenRepository and
 * holds no state of its own.
 */
package app.di17

import app.network.interceptors.CacheInterceptor
import org.koin.core.parameter.ParametersHolder
import app.repository.TokenRepository
import org.koin.core.scope.Scope as KoinScope

internal object ClientSingleton : (KoinScope, ParametersHolder) -> CacheInterceptor {

    /**
     * Parameters are ignored, and each call returns a new interceptor.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): CacheInterceptor =
        CacheInterceptor(scope.get<TokenRepository>(TokenRepository::class, null, null))
}
