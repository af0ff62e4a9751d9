/*
 * Singleton screen for the FAQ search fragment, which is created with no arguments.
 */
package app.screen

import search.FaqSearchFragment

object FaqSearchModuleScreen : FragmentScreen<FaqSearchFragment> {
    override fun createFragment(): FaqSearchFragment = FaqSearchFragment.newInstance()

    /**
     * Constant hash, the same in every run, for a singleton whose equality is identity.
     */
    override fun hashCode(): Int = 1937572747

    override fun toString(): String = "FaqSearchModuleScreen"
}
