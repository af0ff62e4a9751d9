/*
 * Read-only coupon summary holding its bets and initial coefficients. It also derives two display
 * values: a creation date formatted from epoch seconds, and a type label that shortens
 * "Accumulator" to "ACCA".
 */
package app.coroutines

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import brarono.app.core.data.model.history.InitialCoefficient

interface CouponData {
    val screenShotDateCreatedAt: Long
    val screenShotTypeCoupon: String
    val screenShotBetAmount: String
    val screenShotWinAmount: String
    val screenShotOddTitle: String
    val screenShotCouponStatus: Int
    val screenShotBets: List<CouponBet>?
    val screenShotInitialCoefficients: List<InitialCoefficient>?

    fun getDateCoupon(dateFormat: String): String {
        // The creation time is stored in seconds, so it is multiplied by 1000 for Date: 90 becomes
        // 90000 ms. The result is formatted in the default zone and locale.
        return SimpleDateFormat(dateFormat, Locale.getDefault()).format(Date(screenShotDateCreatedAt * 1000))
    }

    val formattedType: String
        get() = if (screenShotTypeCoupon == "Accumulator") "ACCA" else screenShotTypeCoupon
}
