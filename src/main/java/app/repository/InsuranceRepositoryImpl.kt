/*
 * Wraps InsuranceApi and announces each coupon it insures. insureCoupon sends the purchase and,
 * only after that call returns, emits the coupon id on a shared flow that getCouponIdsFlow exposes
 * read-only.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import api.InsuranceApi
import brarono.app.core.data.model.insurance.InsuranceAmount
import brarono.app.core.data.model.insurance.InsuranceRequest
import brarono.app.core.data.model.insurance.PossibleInsurances

class InsuranceRepositoryImpl(
    private val insuranceApi: InsuranceApi
) : InsuranceRepository {
    private val couponIds: MutableSharedFlow<Long> = MutableSharedFlow(extraBufferCapacity = 1)
    private val couponIdsFlow: Flow<Long> = couponIds.asSharedFlow()

    override suspend fun getPossibleInsurances(couponIds: List<Long>): PossibleInsurances {
        // An empty id list returns an empty PossibleInsurances without calling the API.
        return if (couponIds.isNotEmpty()) {
            insuranceApi.getPossibleInsurances(couponIds)
        } else PossibleInsurances(emptyList())
    }
    override suspend fun insureCoupon(couponId: Long, amount: String, percent: Int) {
        insuranceApi.purchaseInsurance(couponId, InsuranceRequest(amount, percent))
        // A purchase that throws never reaches this line, so no id is sent; emit suspends while
        // the one-slot buffer is full and a collector lags.
        couponIds.emit(couponId)
    }

    override suspend fun getInsuranceAmount(couponId: Long, percent: Int): InsuranceAmount = insuranceApi.getInsuranceAmount(couponId, percent)

    override fun getCouponIdsFlow(): Flow<Long> = couponIdsFlow
}
