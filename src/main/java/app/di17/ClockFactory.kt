package app.di17

import api.HistoryApi
import app.repository.HistoryRepository
import app.repository.HistoryRepositoryImpl
import kotlin.jvm.functions.Function2

/**
 * Yields a history repository wrapping only the history API resolved from the scope.
 */
private object ClockFactory : Function2<Ju.a_2, Gu.a_2, HistoryRepository> {
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): HistoryRepository {
        return HistoryRepositoryImpl(scope.e(HistoryApi::class, null, null))
    }
}
