/*
 * Forwards cashout lookups and requests to CashoutApi. After each cashout request returns without
 * throwing, it broadcasts the coupon id to collectors of getCashoutUpdates.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import api.CashoutApi
import brarono.app.core.data.model.cashout.CashoutRequest
import brarono.app.core.data.model.cashout.PossibleCashouts

class CashoutRepositoryImpl(private val cashoutApi: CashoutApi) : CashoutRepository {
    /**
     * There is no replay, so collectors only get ids emitted after they subscribe. One extra
     * buffer slot lets emit return without waiting on a slow collector.
     */
    private val couponChannel = MutableSharedFlow<Long>(extraBufferCapacity = 1)
    private val couponUpdates: Flow<Long> = couponChannel.asSharedFlow()

    override suspend fun getPossibleCashouts(couponIds: List<Long>): PossibleCashouts {
        // An empty id list skips the network call and yields a PossibleCashouts built from an
        // empty list.
        return if (couponIds.isNotEmpty()) {
            cashoutApi.getPossibleCashouts(
                couponIds = couponIds)
        } else {
            PossibleCashouts(listOf())
        }
    }

    override fun getCashoutUpdates(): Flow<Long> {
        return couponUpdates
    }

    override suspend fun cashoutCoupon(couponId: Long, amount: Double) {
        // The amount is sent as its Double string, so 12.5 becomes "12.5". If this call throws,
        // the emit below never runs.
        cashoutApi.requestCashout(couponId, CashoutRequest(amount.toString()))
        couponChannel.emit(couponId)
    }
}
