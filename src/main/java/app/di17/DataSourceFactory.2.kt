package app.di17

import app.repository.DataSourceImpl
import app.repository.P2PTransactionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import kotlin.jvm.functions.Function2

/**
 * Фабрика для `P2PTransactionRepository`.
 *
 * Принимает:
 *  - `KoinScope` — контекст, из которого можно разрешать зависимости,
 *  - `ParametersHolder` — параметры создания (здесь не используются).
 *
 * Возвращает экземпляр `DataSourceImpl`, созданный с `WelvoVelApi` из скоупа.
 */
internal object DataSourceFactory : Function2<KoinScope, ParametersHolder, P2PTransactionRepository>
by { scope: KoinScope, _: ParametersHolder ->
    DataSourceImpl(scope.get())
}
