/*
 * Contract for looking up possible insurances by coupon ids and for observing coupon id updates.
 */
package insurance2

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.insurance.Insurance

interface SellaRio {
    suspend fun getPossibleInsurances(couponIds: List<Long>): List<Insurance>

    fun observeCouponIds(): Flow<Long>
}
