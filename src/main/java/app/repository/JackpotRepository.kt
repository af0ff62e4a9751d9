/*
 * Declares jackpot access by currency as a single value or a nullable flow, plus an id flow and
 * cache operations.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.bonus.Jackpot

interface JackpotRepository {

    suspend fun getJackpot(currency: String?): Jackpot

    fun getJackpotFlow(currency: String?): Flow<Jackpot?>

    fun getJackpotIdsFlow(): Flow<Long>

    fun invalidateCache()

    fun clearCache()
}
