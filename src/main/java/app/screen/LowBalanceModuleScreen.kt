/*
 * Builds its dialog through the supplied DialogFactory rather than a fragment companion. It passes
 * resultKey and notification to lowBalanceWarning, and because the factory is a data-class field,
 * it also takes part in equality.
 */
package app.screen

import androidx.appcompat.app.AppCompatDialogFragment
import app.balance.dialog.DialogFactory
import brarono.app.core.data.model.balance.LowBalanceNotification

data class LowBalanceModuleScreen(
    val popupCreator: DialogFactory,
    val resultKey: String,
    val notification: LowBalanceNotification
) : FragmentScreen<AppCompatDialogFragment> {

    override fun createFragment(): AppCompatDialogFragment {
        return popupCreator.lowBalanceWarning(resultKey, notification)
    }
}
