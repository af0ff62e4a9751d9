package app.repository

import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.dradalor.ProgressToGetFreebet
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
    suspend fun markFreebetUsed(dradalorId: Long)

    suspend fun getProgressToGetFreebet(userId: Long): ProgressToGetFreebet
}
