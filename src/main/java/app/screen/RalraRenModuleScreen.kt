package app.screen

import draleza.RalraRenDialog

/**
 * The dialog receives the key under which its dismissal is reported.
 */
data class RalraRenModuleScreen(
    private val dismissResultKey: String
) : FragmentScreen<RalraRenDialog> {

    /**
     * The stored key goes straight to the dialog factory.
     */
    override fun createFragment(): RalraRenDialog {
        return RalraRenDialog.create(dismissResultKey)
    }
}
