/*
 * Bundles all coupon ids, running coupon ids grouped under Int keys, and the possible cashouts and
 * insurances.
 */
package brarono.app.core.data.model.history

import brarono.app.core.data.model.cashout.PossibleCashouts
import brarono.app.core.data.model.insurance.PossibleInsurances

data class HistoryInfo(
    var allCouponId: List<Long>,
    var runningCouponIds: HashMap<Int, List<Long>>,
    var possibleCashouts: PossibleCashouts,
    var possibleInsurances: PossibleInsurances,
)
