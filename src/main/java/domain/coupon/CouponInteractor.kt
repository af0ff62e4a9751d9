/*
 * Declares the coupon operations the UI layer uses, on top of those inherited from
 * AcceptOddsInteractor: flows for loading, expanded state, connection, default amounts and
 * selected line ids; promo code and coupon state access; performance trace calls; and batched odds
 * updates. Suspend members are the ones backed by suspending repository calls in
 * CouponInteractorImpl.
 */
package domain.coupon

import interactors.AcceptOddsInteractor
import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.bonus.Bonus
import brarono.app.core.data.model.coupon.response.DefaultAmounts
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem

interface CouponInteractor : AcceptOddsInteractor {
    fun observeLoading(): Flow<Boolean>
    fun observeExpanded(): Flow<Boolean>
    fun stopTrace()
    suspend fun isBetSharingEnabled(): Boolean
    fun getPromoCode(): String?
    fun setPromoCode(promoCode: String?)
    fun observeConnectionState(): Flow<Boolean>
    fun setTraceStatus(status: String)
    fun isLoggedIn(): Boolean
    fun setCouponId(id: Long?)
    suspend fun getSportBonus(): Bonus?
    suspend fun updateDefaultAmounts(updateRequest: DefaultAmounts)
    /**
     * The first value is the minimum quick-bet amount and the second is the default, both for the
     * current currency.
     */
    suspend fun getMinAndDefOneClickAmounts(): Pair<Float, Float>
    fun isConnected(): Boolean
    fun setExpanded(expand: Boolean)
    fun clearCoupon()
    fun isCouponEmpty(): Boolean
    fun isMatchBroadcastActive(): Boolean
    fun observeDefaultAmounts(): Flow<DefaultAmounts>
    /**
     * tag is forwarded to the socket subscription together with the line ids.
     */
    fun subscribeUpdateOutcomes(lineIds: Set<Long>, tag: String): Flow<List<UpdateOddItem>>
    fun setTraceStatusOnce(status: String)
    fun getSelectedCouponId(): Long?
    fun observeSelectedLineIds(): Flow<Set<Long>>
}
