package app.di17

import app.repository.CaptchaRepositoryImpl
import app.repository.ScriptBridge
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Фабрика бина типа `ScriptBridge`.
 *
 * Игнорирует скоуп и параметры и всегда создаёт `CaptchaRepositoryImpl` с флагом `captchaByPushEnabled = true`.
 */
internal object BooleanFlagFactory : Function2<KoinScope, ParametersHolder, ScriptBridge> by { _: KoinScope, _: ParametersHolder ->
    CaptchaRepositoryImpl(captchaByPushEnabled = true)
}
