/*
 * Koin definition function building a HeaderInterceptor from MirrorRepository and
 * CacheTimeoutCounter, both resolved unqualified from the calling scope.
 */
package app.di17

import cache.CacheTimeoutCounter
import app.network.interceptors.HeaderInterceptor
import org.koin.core.parameter.ParametersHolder
import app.repository.MirrorRepository
import org.koin.core.scope.Scope as KoinScope

/**
 * The object is stateless and never reads ParametersHolder, so it can serve any number of
 * resolutions.
 */
internal object ManagerSingleton : (KoinScope, ParametersHolder) -> HeaderInterceptor {

    // The third constructor argument keeps its default value.
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): HeaderInterceptor =
        HeaderInterceptor(
            scope.get<MirrorRepository>(MirrorRepository::class, null, null),
            scope.get<CacheTimeoutCounter>(CacheTimeoutCounter::class, null, null)
        )
}
