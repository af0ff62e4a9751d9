/*
 * Argument-free singleton screen; each createFragment call gets a ChangePasswordDialog from its
 * newInstance factory.
 */
package app.screen

import app.profile.password.ChangePasswordDialog

data object ChangePasswordModuleScreen : FragmentScreen<ChangePasswordDialog> {

    override fun createFragment(): ChangePasswordDialog {
        return ChangePasswordDialog.newInstance()
    }
}
