package app.di17

import app.repository.RulesRepository
import app.repository.RulesRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Фабрика, создающая `RulesRepositoryImpl` с `RulesApi` из скоупа.
 */
internal object ClientFactory
    : Function2<KoinScope, ParametersHolder, RulesRepository> by { scope: KoinScope, _: ParametersHolder ->
    RulesRepositoryImpl(scope.get())
}
