package app.di17

import app.repository.FirebaseTokenUpdater
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.dsl.createdAtStart

/**
 * Опции определения бина `FirebaseTokenUpdater`.
 * Передаёт определение в `createdAtStart`.
 */
internal object SingleOfLambda
    : Function1<BeanDefinition<FirebaseTokenUpdater>, Unit> by { definition: BeanDefinition<FirebaseTokenUpdater> ->
    definition.createdAtStart()
}
