/*
 * Declares cashout lookups for a list of coupon ids, a cashout request by coupon id and amount,
 * and a Flow of Long ids.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.cashout.PossibleCashouts

interface CashoutRepository {
    suspend fun getPossibleCashouts(couponIds: List<Long>): PossibleCashouts
    fun getCashoutUpdates(): Flow<Long>
    suspend fun cashoutCoupon(couponId: Long, amount: Double)
}
