/*
 * Contract for saving a match broadcast, observing changes to it, and reading the current URL and
 * info pair.
 */
package app.match.broadcast

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.match.MatchBroadcastInfo

interface BroadcastInteractor {
    fun saveBroadcast(url: String, info: MatchBroadcastInfo?)
    fun broadcastChanges(): Flow<Unit>
    fun currentBroadcast(): Pair<String?, MatchBroadcastInfo?>?
}
