package app.di17

import api.TourneyApi
import app.preferences.TourneyParticipationStore
import app.repository.TourneyRepository
import app.repository.TourneyRepositoryImpl
import kotlin.jvm.functions.Function2

/**
 * Builds the tourney repository from the tourney API and the participation store, passed in that
 * order.
 */
private object PaginationHandlerFactory : Function2<Ju.a_2, Gu.a_2, TourneyRepository> {
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): TourneyRepository {
        return TourneyRepositoryImpl(
            scope.e(TourneyApi::class, null, null),
            scope.e(TourneyParticipationStore::class, null, null)
        )
    }
}
