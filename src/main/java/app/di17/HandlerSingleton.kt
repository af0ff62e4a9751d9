package app.di17

import app.network.interceptors.CaptchaInterceptor as TimeoutInterceptor
import org.koin.core.parameter.ParametersHolder
import app.repository.ScriptBridge
import org.koin.core.scope.Scope as KoinScope

/**
 * Stateless object building TimeoutInterceptor; it ignores ParametersHolder and reads only
 * ScriptBridge.
 */
internal object HandlerSingleton : (KoinScope, ParametersHolder) -> TimeoutInterceptor {

    /**
     * ScriptBridge is resolved unqualified from the scope on each invocation.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): TimeoutInterceptor =
        TimeoutInterceptor(scope.get<ScriptBridge>(ScriptBridge::class, null, null))
}
