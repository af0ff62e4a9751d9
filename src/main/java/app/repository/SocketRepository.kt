/*
 * Declares a socket-backed repository that is also a DefaultLifecycleObserver, so it can be
 * registered with an Android Lifecycle. Each subscription and observe call carries a clientTag
 * naming the caller. Several streams are also keyed by sets of line ids, by a language or by an
 * authorization flag.
 */
package app.repository

import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.daily.DailyExpress
import brarono.app.core.data.model.dradalor.ProgressToGetFreebet
import brarono.app.core.data.model.socket.updateline.UpdateLineStats
import brarono.app.core.data.model.socket.updatematch.UpdateMatchStatsObject
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem
import brarono.app.core.data.model.socket.updateuser.RefillResultPopup
import brarono.app.core.data.model.socket.updateuser.UserPersonalData

interface SocketRepository : DefaultLifecycleObserver {
    fun subscribe(clientTag: String)
    fun unsubscribe(clientTag: String)
    /**
     * Line and match subscriptions take a set of line ids plus the tag, and the unsubscribe pair
     * below mirrors these arguments.
     */
    fun subscribeLines(lineIds: Set<Long>, clientTag: String)
    fun subscribeMatches(lineIds: Set<Long>, clientTag: String)
    fun unsubscribeLines(lineIds: Set<Long>, clientTag: String)
    fun unsubscribeMatches(lineIds: Set<Long>, clientTag: String)
    suspend fun refreshSocket()
    fun updateUserPersonalData(data: UserPersonalData)
    fun observeOddsForLines(lineIds: Set<Long>, clientTag: String): Flow<List<UpdateOddItem>>
    fun observeOddUpdates(lineIds: Set<Long>, clientTag: String): Flow<List<UpdateOddItem>>
    fun observeMatchStats(lineIds: Set<Long>, clientTag: String): Flow<UpdateMatchStatsObject>
    fun observeLineStats(lineIds: Set<Long>, clientTag: String): Flow<UpdateLineStats>
    /**
     * The caller supplies isUserAuthorized here and on the other two user-bound streams.
     */
    fun observeFreebetProgress(clientTag: String, isUserAuthorized: Boolean): Flow<ProgressToGetFreebet>
    /**
     * Keyed by language as well as tag, and it emits nullable DailyExpress values that collectors
     * must handle.
     */
    fun observeSyreFen(lang: String, clientTag: String): Flow<DailyExpress?>
    fun observeUserPersonalData(clientTag: String, isUserAuthorized: Boolean): Flow<UserPersonalData>
    /**
     * Emissions are nullable, so a null value can arrive in place of a popup.
     */
    fun observeRefillPopup(clientTag: String, isUserAuthorized: Boolean): Flow<RefillResultPopup?>
}
