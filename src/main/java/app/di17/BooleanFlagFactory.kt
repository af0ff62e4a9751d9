package app.di17

import app.repository.BelroRiaRepositoryImpl
import app.repository.ScriptBridge
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import kotlin.jvm.functions.Function2

/**
 * Фабрика бина типа `ScriptBridge`.
 *
 * Игнорирует скоуп и параметры и всегда создаёт `BelroRiaRepositoryImpl` с флагом `isPwns = true`.
 */
internal object BooleanFlagFactory : Function2<KoinScope, ParametersHolder, ScriptBridge> by { _: KoinScope, _: ParametersHolder ->
    BelroRiaRepositoryImpl(isPwns = true)
}
