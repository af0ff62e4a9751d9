/*
 * Loads the expresses stored for a coupon and passes each one through the current odd format
 * before returning the same list.
 */
package app.coupon.calculation

import app.repository.HistoryRepository
import interactors.OddFormatsInteractor
import brarono.app.core.data.model.history.Express

class CouponSystemCalculationInteractorImpl(
    private val historyRepository: HistoryRepository,
    private val oddFormatsInteractor: OddFormatsInteractor,
) : SystemCalculationInteractor {

    override suspend fun getSystemCalculationInfo(couponId: Long): List<Express> {
        return historyRepository.getExpresses(couponId).apply {
            val oddFormat = oddFormatsInteractor.getCurrentOddFormat()
            // The format is read once per call, after loading, and applied to every express;
            // formatExpress's return value is ignored, so only changes it makes to each Express
            // reach the caller.
            forEach { oddFormat.formatExpress(it) }
        }
    }
}
