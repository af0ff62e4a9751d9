/*
 * Shows CancelBonusDialogFragment with title and description, and hands it onDismiss, the Boolean
 * callback given by the caller.
 */
package app.screen

import app.refill.CancelBonusDialogFragment

data class RefillCancelBonusModuleScreen(
    val title: String,
    val description: String,
    val onDismiss: (Boolean) -> Unit
) : FragmentScreen<CancelBonusDialogFragment> {
    override fun createFragment() =
        CancelBonusDialogFragment.newInstance(
            title,
            description,
            onDismiss = onDismiss
        )
}
