/*
 * Singleton screen for the tourney list fragment, created by TourneyListFragment.create().
 */
package app.screen

import app.tourney.list.TourneyListFragment

object TourneysModuleScreen : FragmentScreen<TourneyListFragment> {
    override fun createFragment(): TourneyListFragment = TourneyListFragment.create()

    /**
     * Constant hash for the singleton instance.
     */
    override fun hashCode(): Int = 1078787404

    override fun toString(): String = "TourneysModuleScreen"
}
