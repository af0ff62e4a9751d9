package app.di17

import app.repository.EmailRepository
import app.repository.EmailRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Фабрика, создающая реализацию `EmailRepository`
 * из `EmailApi` и кэша профиля.
 * Все зависимости получаются из `KoinScope`.
 */
internal object PairSourceFactory
    : Function2<KoinScope, ParametersHolder, EmailRepository> by { scope: KoinScope, _: ParametersHolder ->
    EmailRepositoryImpl(
        scope.get(),
        scope.get()
    )
}
