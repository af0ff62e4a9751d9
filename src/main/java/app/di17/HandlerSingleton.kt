package app.di17

import app.network.interceptors.CaptchaInterceptor
import org.koin.core.parameter.ParametersHolder
import app.repository.ScriptBridge
import org.koin.core.scope.Scope as KoinScope

/**
 * Stateless object building CaptchaInterceptor; it ignores ParametersHolder and reads only
 * ScriptBridge.
 */
internal object HandlerSingleton : (KoinScope, ParametersHolder) -> CaptchaInterceptor {

    /**
     * ScriptBridge is resolved unqualified from the scope on each invocation.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): CaptchaInterceptor =
        CaptchaInterceptor(scope.get<ScriptBridge>(ScriptBridge::class, null, null))
}
