package insurance2

import kotlinx.coroutines.flow.Flow as Flow2
import brarono.app.core.data.model.insurance.Insurance

interface SellaRio {
    /**
     * Returns the insurances available for the given coupons.
     */
    suspend fun getPossibleInsurances(couponIds: List<Long>): List<Insurance>

    fun observeCouponIds(): Flow2<Long>
}
