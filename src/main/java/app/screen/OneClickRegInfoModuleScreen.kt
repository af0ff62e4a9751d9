/*
 * Singleton screen with no arguments; createFragment delegates to
 * OneClickRegInfoModule.newInstance().
 */
package app.screen

import oneclickreg.OneClickRegInfoModule

data object OneClickRegInfoModuleScreen : FragmentScreen<OneClickRegInfoModule> {

    override fun createFragment() = OneClickRegInfoModule.newInstance()
}
