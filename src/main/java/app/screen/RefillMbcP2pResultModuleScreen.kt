/*
 * Pairs a refill result with a remainingTime Long value. createFragment passes both to
 * MbcP2pResultDialog.newInstance when it builds the dialog.
 */
package app.screen

import brarono.app.core.data.model.wallet.refill.MbcP2pRefillResult
import wallet.refill.result.MbcP2pResultDialog

data class RefillMbcP2pResultModuleScreen(
    val result: MbcP2pRefillResult,
    val remainingTime: Long
) : FragmentScreen<MbcP2pResultDialog> {
    override fun createFragment(): MbcP2pResultDialog {
        return MbcP2pResultDialog.newInstance(result, remainingTime)
    }
}
