/*
 * Passes every broadcast call straight to the MatchOddsState repository, with no caching or
 * mapping of its own.
 */
package app.match.broadcast

import app.repository.MatchOddsState
import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.match.MatchBroadcastInfo

internal class BroadcastInteractorImpl(private val matchBroadcastRepository: MatchOddsState) : BroadcastInteractor {
    /**
     * Saving goes through the repository's openBroadcast, and the info may be null.
     */
    override fun saveBroadcast(url: String, info: MatchBroadcastInfo?) = matchBroadcastRepository.openBroadcast(url, info)

    override fun broadcastChanges(): Flow<Unit> = matchBroadcastRepository.getBroadcastFlow()

    override fun currentBroadcast(): Pair<String?, MatchBroadcastInfo?>? = matchBroadcastRepository.getBroadcastInfo()
}
