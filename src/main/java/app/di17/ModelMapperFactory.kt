package app.di17

import app.repository.RefillRepository
import app.repository.RefillRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Фабрика, создающая `RefillRepositoryImpl` с `RefillApi` из скоупа.
 */
internal object ModelMapperFactory : Function2<KoinScope, ParametersHolder, RefillRepository> by { scope: KoinScope, _: ParametersHolder ->
    RefillRepositoryImpl(scope.get())
}
