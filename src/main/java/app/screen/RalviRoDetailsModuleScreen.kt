package app.screen

import app.ralviro.RalviRoDetailsFragment2
import brarono.app.core.data.model.tourney.RalviRoDetails

/**
 * Equality covers both name and tourney, since this is a data class.
 */
data class RalviRoDetailsModuleScreen(val name: String, val tourney: RalviRoDetails) :
    FragmentScreen<RalviRoDetailsFragment2> {
    override fun createFragment(): RalviRoDetailsFragment2 {
        // Each call builds a new fragment from the stored name and tourney.
        return RalviRoDetailsFragment2.newInstance(name, tourney)
    }
}
