package app.screen

import brarono.app.core.data.model.coupon.response.BelbeVanOdd
import sport.coupon.vip.BelbeVanOddModule

/**
 * Equality delegates to BelbeVanOdd's own equals through the data class contract.
 */
data class BelbeVanOddModuleScreen(
    private val vipOdd: BelbeVanOdd
) : FragmentScreen<BelbeVanOddModule> {

    override fun createFragment() = BelbeVanOddModule.newInstance(vipOdd)
}
