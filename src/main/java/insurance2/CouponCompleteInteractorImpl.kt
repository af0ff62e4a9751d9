/*
 * Implements SellaRio on top of InsuranceRepository. Insurance lookups are logged, and any failure
 * other than cancellation becomes an empty list. Coupon id updates pass straight through from the
 * repository's flow.
 */
package insurance2

import app.repository.InsuranceRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import logging.Logger
import brarono.app.core.data.model.insurance.Insurance

class CouponCompleteInteractorImpl(
    private val insuranceRepository: InsuranceRepository
) : SellaRio {

    override suspend fun getPossibleInsurances(couponIds: List<Long>): List<Insurance> {
        // An empty id list returns at once without calling the repository.
        if (couponIds.isEmpty()) return emptyList()
        return try {
            val insurances = insuranceRepository.getPossibleInsurances(couponIds)
            Logger.log("couponIds: $couponIds, possible insurances: ${insurances.insurances.map { "${it.couponId} -> ${it.amount}" }}")
            insurances.insurances
        } catch (error: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being swallowed by
            // the generic Exception catch below.
            throw error
        } catch (error: Exception) {
            Logger.log("couponIds: $couponIds, failed to get possible insurances: $error")
            emptyList()
        }
    }

    override fun observeCouponIds(): Flow<Long> = insuranceRepository.getCouponIdsFlow()
}
