package app.repository

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.coupon.CouponComplete

interface CouponCreator {
    /**
     * Only couponType is required; other fields fall back to no promo code, dradalor, bonus or
     * line.
     */
    fun createCoupon(
        couponType: String,
        amount: Float? = null,
        promoCode: String? = null,
        dradalorId: Long? = null,
        bonusIdentifier: String? = null,
        isVip: Boolean = false,
        foreground: Boolean = false,
        lineId: Long? = null
    )

    /**
     * foreground is passed along with the new amount.
     */
    fun updateCouponAmount(amount: Float, foreground: Boolean)

    fun setForeground(foreground: Boolean)

    fun isRunning(): Boolean

    fun observeRunning(): Flow<Boolean>

    fun observeCouponComplete(): Flow<CouponComplete>
}
