package app.di17

import app.repository.GlobalLoaderRepositoryImpl
import di.parameter.ParametersHolder
import di.scope.KoinScope
import kotlin.jvm.functions.Function2

/**
 * Фабрика определения бина в виде `Function2<KoinScope, ParametersHolder, Any>`.
 *
 * Не запрашивает зависимостей из скоупа и не использует параметры:
 * при каждом вызове создаёт новый `GlobalLoaderRepositoryImpl`.
 */
class NoOpDefinitionFactory
    : Function2<KoinScope, ParametersHolder, Any> by { _: KoinScope, _: ParametersHolder ->
    GlobalLoaderRepositoryImpl()
}
