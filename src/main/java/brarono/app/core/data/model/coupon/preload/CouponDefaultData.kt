/*
 * Groups a coupon's minimum and default amounts, currency and odds format with a bonus, balance
 * and format that can be reassigned after construction.
 */
package brarono.app.core.data.model.coupon.preload

import brarono.app.core.data.model.balance.Balance
import brarono.app.core.data.model.bonus.Bonus
import app.core.common.OddsFormat

data class CouponDefaultData(
        val minAmount: Float,
        val defAmount: Float,
        var bonus: Bonus?,
        var balance: Balance,
        val currency: String,
        var oddFormat: OddsFormat
)
