package app.di17

import app.repository.FaqRepository
import app.repository.FaqRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Фабрика, создающая реализацию `FaqRepository`.
 *
 * При вызове:
 *  - Получает зависимость `FaqApi` из `KoinScope`,
 *  - Передаёт её в конструктор `FaqRepositoryImpl`,
 *  - Возвращает готовый экземпляр `UseCaseImpl`.
 */
internal object UseCaseFactory : Function2<KoinScope, ParametersHolder, FaqRepository> by { scope: KoinScope, _: ParametersHolder ->
    FaqRepositoryImpl(scope.get())
}
