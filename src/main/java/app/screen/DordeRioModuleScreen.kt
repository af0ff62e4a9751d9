package app.screen

import dorderio.ui.DordeRioFragment

/**
 * Parameterless screen, so a single object serves every navigation to it.
 */
data object DordeRioModuleScreen : FragmentScreen<DordeRioFragment> {
    override fun createFragment(): DordeRioFragment {
        return DordeRioFragment.Companion.create()
    }
}
