package app.screen

import torbenia.ComboBonusFragment

/**
 * Single stateless instance; every createFragment call still builds a new fragment.
 */
data object ComboBonusModuleScreen : FragmentScreen<ComboBonusFragment> {

    override fun createFragment() = ComboBonusFragment.create()
}
