/*
 * Declares suspend lookups for casino promo codes and freespins, plus a Unit change flow from
 * observeChanges.
 */
package interactors

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.casino.CasinoFreespin
import brarono.app.core.data.model.casino.CasinoPromoCode

interface CasinoPromoInteractor {
    suspend fun getPromoCodes(): List<CasinoPromoCode>
    suspend fun getFreespins(): List<CasinoFreespin>
    fun observeChanges(): Flow<Unit>
}
