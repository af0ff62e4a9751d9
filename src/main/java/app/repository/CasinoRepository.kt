package app.repository

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.casino.CasinoFreespin
import brarono.app.core.data.model.casino.CasinoPromoCode

/**
 * Promo codes and freespins, with a cache reset and a change signal.
 */
interface CasinoRepository {
    suspend fun getCasinoPromoCodes(): List<CasinoPromoCode>
    suspend fun getCasinoFreespins(): List<CasinoFreespin>
    /**
     * Emits a signal with no data when casino data changes.
     */
    fun getCasinoUpdates(): Flow<Unit>
    fun clearCache()
}
