/*
 * Shows a real-money prompt dialog that the supplied DialogFactory builds from resultKey and
 * notification; the fields are private, so callers can set them only through the constructor.
 */
package app.screen

import androidx.appcompat.app.AppCompatDialogFragment
import app.balance.dialog.DialogFactory
import brarono.app.core.data.model.balance.PlayRealMoneyNotification

data class RealMoneyPlayModuleScreen(
    private val popupCreator: DialogFactory,
    private val resultKey: String,
    private val notification: PlayRealMoneyNotification
) : FragmentScreen<AppCompatDialogFragment> {

    override fun createFragment(): AppCompatDialogFragment =
        popupCreator.playRealMoneyPrompt(resultKey, notification)
}
