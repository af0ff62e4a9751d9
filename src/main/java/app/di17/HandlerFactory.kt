package app.di17

import app.repository.SsoTokenRepository
import app.repository.SsoTokenRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Фабрика, создающая реализацию `SsoTokenRepository`
 * на основе `SsoAuthApi` из скоупа.
 */
internal object HandlerFactory
    : Function2<KoinScope, ParametersHolder, SsoTokenRepository> by { scope: KoinScope, _: ParametersHolder ->
    SsoTokenRepositoryImpl(scope.get())
}
