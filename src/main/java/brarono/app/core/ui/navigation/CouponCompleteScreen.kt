package brarono.app.core.ui.navigation

import brarono.app.core.data.model.coupon.CouponComplete
import brarono.app.core.data.model.dradalor.ProgressToGetFreebet

/**
 * Экран успешно оформленного купона.
 *
 * @param couponComplete информация об оформленном купоне.
 * @param progressToGetFreebet данные о сумме коэффициентов, необходиммой для получении фрибета.
 */
class CouponCompleteScreen(
    val couponComplete: CouponComplete,
    val progressToGetFreebet: ProgressToGetFreebet,
) : NavigationDialog()
