/*
 * Keeps a line id plus the openBroadcast and openWidget flags, and hands all three in that order
 * to MatchContainerFragment.newInstance.
 */
package app.screen

import match2.MatchContainerFragment

data class MatchModuleScreen(
    private val lineId: Long,
    private val openBroadcast: Boolean,
    private val openWidget: Boolean
) : FragmentScreen<MatchContainerFragment> {

    override fun createFragment(): MatchContainerFragment {
        return MatchContainerFragment.newInstance(lineId, openBroadcast, openWidget)
    }
}
