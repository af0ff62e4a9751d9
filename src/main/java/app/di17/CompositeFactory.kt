package app.di17

import app.repository.NonFatalLoggerRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Фабрика `CompositeFactory` предоставляет функцию для построения объекта `NonFatalLoggerRepositoryImpl`.
 *
 * Логика построения:
 *  1. Получает `FileStorage` из DI.
 *  2. Получает вторую зависимость из DI.
 *  3. Создаёт и возвращает `NonFatalLoggerRepositoryImpl` с обеими зависимостями.
 *
 * Параметры (`ParametersHolder`) не используются.
 */
class CompositeFactory
    : Function2<KoinScope, ParametersHolder, NonFatalLoggerRepositoryImpl> by { scope: KoinScope, _: ParametersHolder ->
    NonFatalLoggerRepositoryImpl(
        scope.get(),
        scope.get()
    )
}
