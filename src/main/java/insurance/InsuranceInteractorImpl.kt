/*
 * Implements the insurance contract by forwarding each call with its arguments unchanged to the
 * repository, and keeps no caching, validation or state of its own.
 */
package insurance

import app.repository.InsuranceRepository
import brarono.app.core.data.model.insurance.InsuranceAmount

class InsuranceInteractorImpl(
    private val insuranceRepository: InsuranceRepository,
) : InsuranceInteractor {

    override suspend fun loadInsuranceAmount(couponId: Long, percent: Int): InsuranceAmount {
        return insuranceRepository.getInsuranceAmount(couponId, percent)
    }

    override suspend fun updateInsurance(couponId: Long, amount: String, percent: Int) {
        insuranceRepository.insureCoupon(couponId, amount, percent)
    }
}
