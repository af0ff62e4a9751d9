package app.screen

import pridaro.PridaRoFragment

/**
 * A single shared instance with no parameters.
 */
data object PridaRoModuleScreen : FragmentScreen<PridaRoFragment> {
    override fun createFragment(): PridaRoFragment {
        return PridaRoFragment.create()
    }
}
