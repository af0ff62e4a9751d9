/*
 * Dialog destination carrying coupon values; infoBtnVisibility defaults to true unless the caller
 * passes false.
 */
package brarono.app.core.ui.navigation

class SellaRioScreen(
    val couponId: Long,
    val formatAmount: String,
    val coefficient: String,
    val insurancePercent: Int,
    val infoBtnVisibility: Boolean = true,
) : NavigationDialog()
