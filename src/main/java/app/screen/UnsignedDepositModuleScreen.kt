package app.screen

import draleza.UnsignedDepositDialog

/**
 * The dialog receives the key under which its dismissal is reported.
 */
data class UnsignedDepositModuleScreen(
    private val dismissResultKey: String
) : FragmentScreen<UnsignedDepositDialog> {

    /**
     * The stored key goes straight to the dialog factory.
     */
    override fun createFragment(): UnsignedDepositDialog {
        return UnsignedDepositDialog.create(dismissResultKey)
    }
}
