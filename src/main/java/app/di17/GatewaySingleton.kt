/*
 * Koin definition function that wires a LoggingInterceptor from SyncService and CreatioInteractor,
 * both resolved unqualified from the calling scope.
 */
package app.di17

import app.core.deeplink.CreatioInteractor
import app.network.interceptors.LoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import app.preferences.SyncService
import org.koin.core.scope.Scope as KoinScope

internal object GatewaySingleton : (KoinScope, ParametersHolder) -> LoggingInterceptor {

    /**
     * Arguments resolve left to right, so a failed SyncService lookup stops the CreatioInteractor
     * lookup.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): LoggingInterceptor =
        LoggingInterceptor(
            scope.get<SyncService>(SyncService::class, null, null),
            scope.get<CreatioInteractor>(CreatioInteractor::class, null, null)
        )
}
