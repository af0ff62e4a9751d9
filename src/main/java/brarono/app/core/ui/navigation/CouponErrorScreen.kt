package brarono.app.core.ui.navigation

import brarono.app.core.data.model.coupon.CouponError

/**
 * Экран ошибки ставки купона.
 *
 * @param error ошибка купона
 */
class CouponErrorScreen(
    val error: CouponError,
) : NavigationDialogForResult(RESULT_KEY) {

    /**
     * Fixed key shared by every instance, so listeners register once regardless of which coupon
     * error was shown.
     */
    companion object {
        /**
         * Listeners must use this exact string; a mismatch means the continue result is never
         * received.
         */
        const val RESULT_KEY: String = "on_continue"
    }
}
