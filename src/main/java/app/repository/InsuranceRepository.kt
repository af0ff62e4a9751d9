/*
 * Declares coupon insurance operations: listing insurances possible for several coupons, quoting
 * and buying insurance at a percent, and a flow of insured coupon ids.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.insurance.InsuranceAmount
import brarono.app.core.data.model.insurance.PossibleInsurances

interface InsuranceRepository {

    suspend fun getPossibleInsurances(couponIds: List<Long>): PossibleInsurances

    suspend fun insureCoupon(couponId: Long, amount: String, percent: Int)

    suspend fun getInsuranceAmount(couponId: Long, percent: Int): InsuranceAmount

    fun getCouponIdsFlow(): Flow<Long>
}
