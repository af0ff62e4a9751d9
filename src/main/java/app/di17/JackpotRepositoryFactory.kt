package app.di17

import app.repository.JackpotRepository
import app.repository.JackpotRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Фабрика, создающая `JackpotRepositoryImpl` с `JackpotApi` из скоупа.
 */
internal object JackpotRepositoryFactory
    : Function2<KoinScope, ParametersHolder, JackpotRepository> by { scope: KoinScope, _: ParametersHolder ->
    JackpotRepositoryImpl(scope.get())
}
