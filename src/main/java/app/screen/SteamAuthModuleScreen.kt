/*
 * Navigation screen that builds SteamAuthFragment from the resultKey given at construction.
 */
package app.screen

import app.steam.auth.SteamAuthFragment

data class SteamAuthModuleScreen(val resultKey: String) : FragmentScreen<SteamAuthFragment> {
    override fun createFragment(): SteamAuthFragment {
        return SteamAuthFragment.newInstance(resultKey)
    }
}
