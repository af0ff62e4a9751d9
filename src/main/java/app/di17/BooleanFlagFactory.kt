package app.di17

import app.repository.BelroRiaRepositoryImpl
import app.repository.ScriptBridge
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Фабрика бина типа `ScriptBridge`.
 *
 * Игнорирует скоуп и параметры и всегда создаёт `BelroRiaRepositoryImpl` с флагом `belroRiaByPushEnabled = true`.
 */
internal object BooleanFlagFactory : Function2<KoinScope, ParametersHolder, ScriptBridge> by { _: KoinScope, _: ParametersHolder ->
    BelroRiaRepositoryImpl(belroRiaByPushEnabled = true)
}
