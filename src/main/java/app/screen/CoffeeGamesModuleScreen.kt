package app.screen

import app.items.view.CoffeeGamesFragment

/**
 * Stateless screen; the object itself is the only instance.
 */
data object CoffeeGamesModuleScreen : FragmentScreen<CoffeeGamesFragment> {

    /**
     * Each call returns a new fragment instance.
     */
    override fun createFragment(): CoffeeGamesFragment {
        return CoffeeGamesFragment.newInstance()
    }
}
