package app.screen

import app.mvp.filter.SportFragment

/**
 * Screen forwarding an integer line type and a default sport id to SportFragment.newInstance.
 */
data class SportModuleScreen(
    private val lineType: Int,
    private val defaultSportId: Long
) : FragmentScreen<SportFragment> {

    override fun createFragment() = SportFragment.newInstance(lineType, defaultSportId)
}
