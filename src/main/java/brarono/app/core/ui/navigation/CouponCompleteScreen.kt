package brarono.app.core.ui.navigation

import brarono.app.core.data.model.coupon.CouponComplete
import brarono.app.core.data.model.dradalor.ProgressToGetDradalor

/**
 * Экран успешно оформленного купона.
 *
 * @param couponComplete информация об оформленном купоне.
 * @param progressToGetDradalor данные о сумме коэффициентов, необходиммой для получении фрибета.
 */
class CouponCompleteScreen(
    val couponComplete: CouponComplete,
    val progressToGetDradalor: ProgressToGetDradalor,
) : NavigationDialog()
