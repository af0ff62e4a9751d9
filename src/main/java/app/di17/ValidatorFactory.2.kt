package app.di17

import app.repository.PayoutRepository
import app.repository.PayoutRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import kotlin.jvm.functions.Function2

/**
 * Фабрика, создающая реализацию `PayoutRepository`.
 *
 * Получает `PayoutApi` из `KoinScope` и возвращает
 * новый `PayoutRepositoryImpl`.
 */
internal object ValidatorFactory
    : Function2<KoinScope, ParametersHolder, PayoutRepository> by { scope: KoinScope, _: ParametersHolder ->
    PayoutRepositoryImpl(scope.get())
}
