package app.di17

import app.repository.LauncherProgressTracker
import app.repository.LauncherRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Фабрика для создания `LauncherProgressTracker`.
 *
 * Логика создания:
 *  1. Запрашивает `LifecycleOwner` из скоупа.
 *  2. Возвращает новый `LauncherRepositoryImpl`.
 */
internal object LifecycleObserverFactory : Function2<KoinScope, ParametersHolder, LauncherProgressTracker> by { scope: KoinScope, _: ParametersHolder ->
    LauncherRepositoryImpl(
        lifecycle = scope.get()
    )
}
