package brarono.app.core.ui.navigation

import brarono.app.core.data.model.coupon.response.VipOdd

/**
 * Экран весьма вероятного события (Вип событие).
 *
 * @param vipOdd Весьма вероятное событие (Вип событие).
 */
class VipOddScreen(
    val vipOdd: VipOdd,
) : NavigationDialog()
