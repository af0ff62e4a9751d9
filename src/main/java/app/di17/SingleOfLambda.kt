package app.di17

import app.repository.FirebaseTokenUpdater
import di.definition.BeanDefinition
import di.dsl.ModuleLoader
import kotlin.jvm.functions.Function1

/**
 * Опции определения бина `FirebaseTokenUpdater`.
 * Передаёт определение в `ModuleLoader.createdAtStart`.
 */
internal object SingleOfLambda
    : Function1<BeanDefinition<FirebaseTokenUpdater>, Unit> by { definition: BeanDefinition<FirebaseTokenUpdater> ->
    ModuleLoader.createdAtStart(definition)
}
