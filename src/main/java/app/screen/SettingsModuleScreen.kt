package app.screen

import profile.settings.presentation.SettingsFragment

/**
 * Singleton screen; unlike the other screens here, it builds its fragment through
 * SettingsFragment.create().
 */
data object SettingsModuleScreen : FragmentScreen<SettingsFragment> {

    override fun createFragment() = SettingsFragment.create()
}
