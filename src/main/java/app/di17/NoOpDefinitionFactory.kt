package app.di17

import app.repository.GlobalLoaderRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Фабрика определения бина в виде `Function2<KoinScope, ParametersHolder, Any>`.
 *
 * Не запрашивает зависимостей из скоупа и не использует параметры:
 * при каждом вызове создаёт новый `GlobalLoaderRepositoryImpl`.
 */
class NoOpDefinitionFactory
    : Function2<KoinScope, ParametersHolder, GlobalLoaderRepositoryImpl> by { _: KoinScope, _: ParametersHolder ->
    GlobalLoaderRepositoryImpl()
}
