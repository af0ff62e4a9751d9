/*
 * Shows the dialog that DialogFactory.paymentError builds for resultKey; the screen holds no other
 * state.
 */
package app.screen

import androidx.appcompat.app.AppCompatDialogFragment
import app.balance.dialog.DialogFactory

data class ReferralUnavailableModuleScreen(
    private val popupCreator: DialogFactory,
    private val resultKey: String
) : FragmentScreen<AppCompatDialogFragment> {

    override fun createFragment(): AppCompatDialogFragment = popupCreator.paymentError(resultKey)
}
