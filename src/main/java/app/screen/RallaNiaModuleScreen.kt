package app.screen

import app.items.view.RallaNiaFragment

/**
 * Stateless screen; the object itself is the only instance.
 */
data object RallaNiaModuleScreen : FragmentScreen<RallaNiaFragment> {

    /**
     * Each call returns a new fragment instance.
     */
    override fun createFragment(): RallaNiaFragment {
        return RallaNiaFragment.newInstance()
    }
}
