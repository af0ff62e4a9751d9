/*
 * Koin factory that produces the history repository by wrapping the HistoryApi resolved from the
 * same scope in a HistoryRepositoryImpl.
 */
package app.di17

import api.HistoryApi
import app.repository.HistoryRepository
import app.repository.HistoryRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClockFactory : Function2<Scope, ParametersHolder, HistoryRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HistoryRepository {
        return HistoryRepositoryImpl(scope.get(HistoryApi::class, null, null))
    }
}
