package app.repository

import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.dradalor.ProgressToGetDradalor
import brarono.app.core.data.model.promo.SportPromoCode

/**
 * Promo code and dradalor data used by the coupon.
 */
interface CouponPromosAndFreebetsRepository {
    suspend fun getPromoCodes(): List<SportPromoCode>

    suspend fun getFreebets(): List<Dradalor>

    /**
     * Marks the dradalor with this id as used.
     */
    suspend fun markDradalorUsed(dradalorId: Long)

    suspend fun getProgressToGetDradalor(userId: Long): ProgressToGetDradalor
}
