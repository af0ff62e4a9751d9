package app.repository

import Kr.C_2
import Kr.f_2
import Kr.h_2
import Kr.v_2
import api.InsuranceApi
import brarono.app.core.data.model.insurance.InsuranceAmount
import brarono.app.core.data.model.insurance.InsuranceRequest
import brarono.app.core.data.model.insurance.PossibleInsurances

/**
 * Wraps InsuranceApi and announces each coupon that was insured successfully.
 */
class InsuranceRepositoryImpl(
    private val insuranceApi: InsuranceApi
) : InsuranceRepository {
    private val couponIds: v_2<Long> = C_2.b(0, 1, null, 5, null)
    private val couponIdsFlow: f_2<Long> = h_2.b(couponIds)

    /**
     * An empty id list returns an empty result without calling the API.
     */
    override suspend fun getPossibleInsurances(couponIds: List<Long>): PossibleInsurances {
        return if (couponIds.isNotEmpty()) {
            insuranceApi.getPossibleInsurances(couponIds)
        } else PossibleInsurances(emptyList())
    }
    override suspend fun insureCoupon(couponId: Long, amount: String, percent: Int) {
        // If the purchase throws, the coupon id is never emitted.
        insuranceApi.purchaseInsurance(couponId, InsuranceRequest(amount, percent))
        couponIds.b(couponId)
    }

    override suspend fun getInsuranceAmount(couponId: Long, percent: Int): InsuranceAmount = insuranceApi.getInsuranceAmount(couponId, percent)

    override fun getCouponIdsFlow(): f_2<Long> = couponIdsFlow
}
