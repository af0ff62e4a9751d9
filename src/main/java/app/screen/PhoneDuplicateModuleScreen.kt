package app.screen

import androidx.appcompat.app.AppCompatDialogFragment as t_2
import app.balance.dialog.DialogFactory

/**
 * Builds the duplicate-phone error dialog through the injected DialogFactory instead of a static
 * newInstance.
 */
data class PhoneDuplicateModuleScreen(
    private val popupCreator: DialogFactory,
    private val resultKey: String
) : FragmentScreen<t_2> {
    /**
     * Each call asks the factory for a new dialog bound to resultKey.
     */
    override fun createFragment(): t_2 = popupCreator.duplicatePhoneError(resultKey)

    override fun toString(): String =
        "PhoneDuplicateModuleScreen(popupCreator=$popupCreator, resultKey=$resultKey)"
}
