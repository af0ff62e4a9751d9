/*
 * Declares the coupon preview preloading contract. There is one preview stream and one loading
 * flag per coupon type (single bets, express, system), plus a combined loading flag, an error
 * stream and the selected outcome ids. Callers read synchronous state, clear or reload previews,
 * and set which coupon type is on screen. The lifecycle comes from the Stoppable, Pausable and
 * Startable callbacks.
 */
package app.coupon.preload

import kotlinx.coroutines.flow.Flow
import callbacks.Pausable
import callbacks.Startable
import callbacks.Stoppable
import brarono.app.core.data.model.coupon.preload.CouponEnteredData
import brarono.app.core.data.model.coupon.preload.CouponPreviewExpressData
import brarono.app.core.data.model.coupon.preload.CouponPreviewOrdinarData
import brarono.app.core.data.model.coupon.preload.CouponPreviewSystemData

interface CouponPreloadHandler : Stoppable, Pausable, Startable {

    fun getEnteredCouponData(): Map<String, CouponEnteredData>

    fun observeCouponErrors(): Flow<Throwable>

    fun observeCouponPreviewLoading(): Flow<Boolean>

    fun observeExpressCouponPreview(): Flow<CouponPreviewExpressData>

    fun observeExpressLoading(): Flow<Boolean>

    fun observeOrdinarCouponPreview(): Flow<CouponPreviewOrdinarData>

    fun observeOrdinarLoading(): Flow<Boolean>

    fun observeSelectedOutcomeIds(): Flow<Set<Long>>

    fun observeSystemCouponPreview(): Flow<CouponPreviewSystemData>

    fun observeSystemLoading(): Flow<Boolean>

    fun hasCouponPreviews(): Boolean

    fun isCouponEmpty(): Boolean

    fun isCouponLoading(): Boolean

    fun clearCouponPreviews()

    fun loadOrdinarCouponPreview(showLoading: Boolean)

    fun loadSystemCouponPreview(showLoading: Boolean)

    fun refreshCoupon()

    /**
     * Defaults to a silent reload. Kotlin does not let overrides redeclare a default, so
     * implementations inherit this one.
     */
    fun reloadCouponPreviews(showLoading: Boolean = false)

    fun reloadCouponPreviewSystem(showLoading: Boolean = false)

    /**
     * The value is compared with the coupon type names, which decides which type's reload shows
     * loading.
     */
    fun setCouponType(couponType: String)
}
