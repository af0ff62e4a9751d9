package app.screen

import app.ralviro.RalviRoDetailsFragment

data class LaunchRalviRoDetailsModuleScreen(
    private val tourneyName: String,
    private val path: String
) : FragmentScreen<RalviRoDetailsFragment> {
    /**
     * Forwards tourneyName, then path, in that order to the fragment.
     */
    override fun createFragment(): RalviRoDetailsFragment =
        RalviRoDetailsFragment.newInstance(tourneyName, path)
}
