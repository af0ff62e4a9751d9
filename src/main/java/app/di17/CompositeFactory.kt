package app.di17

import app.repository.CompositeDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import kotlin.jvm.functions.Function2

/**
 * Фабрика `CompositeFactory` предоставляет функцию для построения объекта `CompositeDependencies`.
 *
 * Логика построения:
 *  1. Получает `FileStorage` из DI.
 *  2. Получает вторую зависимость из DI.
 *  3. Создаёт и возвращает `CompositeDependencies` с обеими зависимостями.
 *
 * Параметры (`ParametersHolder`) не используются.
 */
class CompositeFactory
    : Function2<KoinScope, ParametersHolder, Any> by { scope: KoinScope, _: ParametersHolder ->
    CompositeDependencies(
        scope.get(),
        scope.get()
    )
}
