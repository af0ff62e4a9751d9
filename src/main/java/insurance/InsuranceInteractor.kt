/*
 * Suspending contract for loading a coupon's insurance amount at a percent and for updating it.
 */
package insurance

import brarono.app.core.data.model.insurance.InsuranceAmount

interface InsuranceInteractor {

    suspend fun loadInsuranceAmount(couponId: Long, percent: Int): InsuranceAmount

    suspend fun updateInsurance(couponId: Long, amount: String, percent: Int)
}
