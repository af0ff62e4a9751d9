/*
 * Internal navigation screen that uses one Boolean flag to choose between two
 * PasswordRecoveryDialog factories.
 */
package app.screen

import app.passwordrecovery.PasswordRecoveryDialog

internal data class PasswordRecoveryModuleScreen(val recoveryOrComplete: Boolean) :
    FragmentScreen<PasswordRecoveryDialog> {
    override fun createFragment(): PasswordRecoveryDialog {
        // true selects newEmailOrPhoneInstance and false selects newCompleteInstance; neither
        // factory receives any arguments.
        return if (recoveryOrComplete) {
            PasswordRecoveryDialog.newEmailOrPhoneInstance()
        } else {
            PasswordRecoveryDialog.newCompleteInstance()
        }
    }
}
