package app.screen

import app.ralviro.SportTourneyDetailsFragment2
import brarono.app.core.data.model.tourney.SportTourneyDetails

/**
 * Equality covers both name and tourney, since this is a data class.
 */
data class SportTourneyDetailsModuleScreen(val name: String, val tourney: SportTourneyDetails) :
    FragmentScreen<SportTourneyDetailsFragment2> {
    override fun createFragment(): SportTourneyDetailsFragment2 {
        // Each call builds a new fragment from the stored name and tourney.
        return SportTourneyDetailsFragment2.newInstance(name, tourney)
    }
}
