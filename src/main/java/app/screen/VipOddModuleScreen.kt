package app.screen

import brarono.app.core.data.model.coupon.response.VipOdd
import sport.coupon.vip.VipOddModule

/**
 * Equality delegates to VipOdd's own equals through the data class contract.
 */
data class VipOddModuleScreen(
    private val vipOdd: VipOdd
) : FragmentScreen<VipOddModule> {

    override fun createFragment() = VipOddModule.newInstance(vipOdd)
}
