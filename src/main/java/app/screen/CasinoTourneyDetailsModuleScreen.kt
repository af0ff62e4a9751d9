/*
 * Wraps a tourney name so navigation can build a CasinoTourneyFragment from it when the screen is
 * opened.
 */
package app.screen

import app.leaderboard.CasinoTourneyFragment

data class CasinoTourneyDetailsModuleScreen(
    private val name: String
) : FragmentScreen<CasinoTourneyFragment> {

    override fun createFragment(): CasinoTourneyFragment {
        return CasinoTourneyFragment.newInstance(name)
    }
}
