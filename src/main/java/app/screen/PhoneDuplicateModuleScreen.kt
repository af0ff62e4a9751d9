/*
 * Describes the duplicate-phone error dialog. The dialog itself comes from the injected
 * DialogFactory and is keyed by resultKey.
 */
package app.screen

import androidx.appcompat.app.AppCompatDialogFragment
import app.balance.dialog.DialogFactory

data class PhoneDuplicateModuleScreen(
    private val popupCreator: DialogFactory,
    private val resultKey: String
) : FragmentScreen<AppCompatDialogFragment> {
    /**
     * The screen knows the result only as an AppCompatDialogFragment; its concrete class is up to
     * the factory.
     */
    override fun createFragment(): AppCompatDialogFragment = popupCreator.duplicatePhoneError(resultKey)

    override fun toString(): String =
        "PhoneDuplicateModuleScreen(popupCreator=$popupCreator, resultKey=$resultKey)"
}
