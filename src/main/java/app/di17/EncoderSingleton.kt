package app.di17

import app.network.interceptors.AuthInterceptor
import org.koin.core.parameter.ParametersHolder
import app.preferences.GsonApiService
import org.koin.core.scope.Scope as KoinScope

/**
 * Stateless object building AuthInterceptor; only GsonApiService comes from the scope, parameters
 * ignored.
 */
internal object EncoderSingleton : (KoinScope, ParametersHolder) -> AuthInterceptor {

    // All constructor arguments after the first keep their default values.
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): AuthInterceptor =
        AuthInterceptor(scope.get<GsonApiService>(GsonApiService::class, null, null))
}
