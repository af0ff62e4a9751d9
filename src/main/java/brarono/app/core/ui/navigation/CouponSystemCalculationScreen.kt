/*
 * Dialog destination that carries a coupon ID plus system type and currency strings.
 */
package brarono.app.core.ui.navigation

class CouponSystemCalculationScreen(
    val couponId: Long,
    val systemType: String,
    val currency: String,
) : NavigationDialog()
