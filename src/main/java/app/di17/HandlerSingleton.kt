package app.di17

import interceptor.TimeoutInterceptor
import parameter.ParametersHolder
import app.repository.ScriptBridge
import scope.KoinScope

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
