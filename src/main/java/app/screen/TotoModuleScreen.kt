/*
 * Singleton screen whose fragment is built by TotoFragment.create() with no arguments.
 */
package app.screen

import toto.TotoFragment

object TotoModuleScreen : FragmentScreen<TotoFragment> {
    override fun createFragment(): TotoFragment = TotoFragment.create()

    override fun hashCode(): Int = -4853735

    override fun toString(): String = "TotoModuleScreen"
}
