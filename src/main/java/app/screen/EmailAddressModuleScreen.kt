/*
 * Navigation screen that builds EmailDialogFragment from the ScreenFlow held in startScreen, which
 * it passes unchanged to newInstance.
 */
package app.screen

import brarono.app.core.data.model.profile.email.ScreenFlow
import profile.email.ui.EmailDialogFragment

data class EmailAddressModuleScreen(val startScreen: ScreenFlow) :
    FragmentScreen<EmailDialogFragment> {
    override fun createFragment(): EmailDialogFragment {
        return EmailDialogFragment.newInstance(startScreen)
    }
}
