package brarono.app.core.ui.navigation

import brarono.app.core.data.model.coupon.response.BelbeVanOdd

/**
 * Экран весьма вероятного события (Вип событие).
 *
 * @param vipOdd Весьма вероятное событие (Вип событие).
 */
class BelbeVanOddScreen(
    val vipOdd: BelbeVanOdd,
) : NavigationDialog()
