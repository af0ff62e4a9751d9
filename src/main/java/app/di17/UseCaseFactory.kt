package app.di17

import app.repository.FaqRepository
import app.repository.UseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import kotlin.jvm.functions.Function2

/**
 * Фабрика, создающая реализацию `FaqRepository`.
 *
 * При вызове:
 *  - Получает зависимость `FaqApi` из `KoinScope`,
 *  - Передаёт её в конструктор `UseCaseImpl`,
 *  - Возвращает готовый экземпляр `UseCaseImpl`.
 */
internal object UseCaseFactory : Function2<KoinScope, ParametersHolder, FaqRepository> by { scope: KoinScope, _: ParametersHolder ->
    UseCaseImpl(scope.get())
}
