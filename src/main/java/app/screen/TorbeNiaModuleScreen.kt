package app.screen

import torbenia.TorbeNiaFragment

/**
 * Single stateless instance; every createFragment call still builds a new fragment.
 */
data object TorbeNiaModuleScreen : FragmentScreen<TorbeNiaFragment> {

    override fun createFragment() = TorbeNiaFragment.create()
}
