/*
 * Koin factory that yields the tourney repository as a TourneyRepositoryImpl. It combines the
 * TourneyApi with the tourney participation store, both resolved from the calling scope.
 */
package app.di17

import api.TourneyApi
import app.preferences.TourneyParticipationStore
import app.repository.TourneyRepository
import app.repository.TourneyRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaginationHandlerFactory : Function2<Scope, ParametersHolder, TourneyRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TourneyRepository {
        return TourneyRepositoryImpl(
            scope.get(TourneyApi::class, null, null),
            scope.get(TourneyParticipationStore::class, null, null)
        )
    }
}
