package app.screen

import androidx.appcompat.app.AppCompatDialogFragment as t_2
import app.balance.dialog.DialogFactory

/**
 * Equality also depends on popupCreator, so its own equals affects comparisons.
 */
data class ProfileUnfilledModuleScreen(private val popupCreator: DialogFactory, private val resultKey: String) :
    FragmentScreen<t_2> {

    /**
     * The fragment comes from the factory instead of a newInstance call.
     */
    override fun createFragment() = popupCreator.accountBlocked(resultKey)
}
