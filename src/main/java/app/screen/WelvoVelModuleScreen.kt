package app.screen

import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import app.payout.dialog.WelvoVelFragment

/**
 * Info and subPayout are passed separately, and both take part in this screen's equality and
 * hashCode.
 */
data class WelvoVelModuleScreen(
    private val info: PayoutConfirmationInfo,
    private val subPayout: PayoutConfirmationInfo.SubPayout
) : FragmentScreen<WelvoVelFragment> {

    override fun createFragment() = WelvoVelFragment.newInstance(info, subPayout)
}
