package app.screen

import toto.TotoFragment

data object TotoScreen2 : FragmentScreen<TotoFragment> {
    override fun createFragment(): TotoFragment = TotoFragment.newInstance()

    /**
     * Fixed hash for this stateless object.
     */
    override fun hashCode(): Int = -4853735

    override fun toString(): String = "TotoModuleScreen"
}
