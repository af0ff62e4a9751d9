/*
 * Navigation screen that builds SupportContactsFragment and forwards the withDrawerButton flag
 * unchanged to newInstance.
 */
package app.screen

import app.support.contacts.SupportContactsFragment

data class SupportContactsModuleScreen(val withDrawerButton: Boolean) :
    FragmentScreen<SupportContactsFragment> {
    override fun createFragment(): SupportContactsFragment {
        return SupportContactsFragment.newInstance(withDrawerButton)
    }
}
