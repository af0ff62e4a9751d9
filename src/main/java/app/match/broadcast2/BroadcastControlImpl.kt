/*
 * Implements BroadcastControl by passing each call straight to a MatchOddsState.
 */
package app.match.broadcast2

import app.repository.MatchOddsState

class BroadcastControlImpl(
    private val matchBroadcastRepository: MatchOddsState
) : BroadcastControl {

    override fun isBroadcasting() = matchBroadcastRepository.isBroadcastAvailable()

    override fun observeBroadcast() = matchBroadcastRepository.getRefreshFlow()

    override fun stopBroadcast() = matchBroadcastRepository.resetState()

    /**
     * refresh comes from Dismissable and is routed to pauseBroadcast, so it clears odds rather
     * than resetting state.
     */
    override fun refresh() = pauseBroadcast()

    override fun pauseBroadcast() = matchBroadcastRepository.clearOdds()
}
