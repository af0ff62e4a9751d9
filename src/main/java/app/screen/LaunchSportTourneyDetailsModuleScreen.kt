package app.screen

import app.ralviro.SportTourneyDetailsFragment

data class LaunchSportTourneyDetailsModuleScreen(
    private val tourneyName: String,
    private val path: String
) : FragmentScreen<SportTourneyDetailsFragment> {
    /**
     * Forwards tourneyName, then path, in that order to the fragment.
     */
    override fun createFragment(): SportTourneyDetailsFragment =
        SportTourneyDetailsFragment.newInstance(tourneyName, path)
}
