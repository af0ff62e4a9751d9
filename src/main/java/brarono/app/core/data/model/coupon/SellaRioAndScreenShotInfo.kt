/*
 * Holds a coupon id, insurance percent, formatted amount and a mutable odd title.
 */
package brarono.app.core.data.model.coupon

data class SellaRioAndScreenShotInfo(
    val couponId: Long?,
    val insurancePercent: Int,
    val formattedAmount: String,
    var oddTitle: String = ""
)
