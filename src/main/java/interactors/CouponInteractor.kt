/*
 * Declares the bet-slip contract on top of AcceptOddsInteractor: adding and removing outcomes,
 * creating and placing coupons, and observing results. The non-suspending calls such as placeBet
 * return Unit. Their outcome and progress reach callers only through the completion and loading
 * flows. The suspend send methods return CouponResponse values directly.
 */
package interactors

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.coupon.CouponComplete
import brarono.app.core.data.model.coupon.preview.SendPreview
import brarono.app.core.data.model.coupon.response.CouponResponse

interface CouponInteractor : AcceptOddsInteractor {

    fun addOutcome(
        selectedOutcome: SelectedOutcome,
    )

    fun removeLine(lineId: Long)

    fun removeOutcome(
        selectedOutcome: SelectedOutcome,
    )

    fun placeBet(
        amount: Float,
        foreground: Boolean
    )

    /**
     * promoCode, dradalorId and bonusIdentifier are nullable, so callers may pass null for any of
     * them.
     */
    fun createFreebetCoupon(
        couponType: String,
        amount: Float,
        promoCode: String?,
        dradalorId: Long?,
        bonusIdentifier: String?
    )

    /**
     * isVip defaults to false, so callers may leave it out.
     */
    fun createSingleCoupon(
        isVip: Boolean = false,
    )

    fun placeMultiCoupon(
        couponType: String,
        selectedOutcomes: List<SelectedOutcome>,
        amount: Float
    )

    fun setForeground(
        foreground: Boolean,
    )

    fun isSubmitting(): Boolean


    /**
     * These flows carry the results of the Unit-returning calls above.
     */
    fun observeCouponComplete() : Flow<CouponComplete>

    fun observeLoading() : Flow<Boolean>


    /**
     * The list variants take several previews at once. sendCoupon, sendPreview and
     * sendSingleCoupon each take one preview and return one response.
     */
    suspend fun createMultiCoupons(
        sendPreviews: List<SendPreview>
    ): List<CouponResponse>

    suspend fun sendCoupon(
        sendPreview: SendPreview
    ): CouponResponse

    suspend fun sendCoupons(
        sendPreviews: List<SendPreview>
    ): List<CouponResponse>

    suspend fun sendPreview(
        sendPreview: SendPreview
    ): CouponResponse

    suspend fun sendSingleCoupon(
        sendPreview: SendPreview
    ): CouponResponse
}
