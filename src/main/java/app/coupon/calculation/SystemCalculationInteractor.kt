/*
 * Contract for fetching the expresses of a coupon by its id.
 */
package app.coupon.calculation

import brarono.app.core.data.model.history.Express

interface SystemCalculationInteractor {
    suspend fun getSystemCalculationInfo(couponId: Long): List<Express>
}
