/*
 * Singleton screen for the toto draws list fragment.
 */
package app.screen

import app.toto.draws.TotoDrawsFragment

object TotoDrawsModuleScreen : FragmentScreen<TotoDrawsFragment> {
    override fun createFragment(): TotoDrawsFragment = TotoDrawsFragment.newInstance()

    /**
     * Fixed hash for the singleton instance.
     */
    override fun hashCode(): Int = 970269126

    override fun toString(): String = "TotoDrawsModuleScreen"
}
