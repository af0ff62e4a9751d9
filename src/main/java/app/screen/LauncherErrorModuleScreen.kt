/*
 * Carries an integer code, which createFragment forwards unchanged to
 * LauncherErrorFragment.newInstance.
 */
package app.screen

import valvaLix.LauncherErrorFragment

data class LauncherErrorModuleScreen(
    val code: Int,
) : FragmentScreen<LauncherErrorFragment> {
    override fun createFragment(): LauncherErrorFragment {
        return LauncherErrorFragment.newInstance(code)
    }
}
