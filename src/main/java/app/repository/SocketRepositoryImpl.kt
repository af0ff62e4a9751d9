/*
 * Connects a socket manager to Kotlin flows and to the app lifecycle. Each observe method returns
 * a cold flow that subscribes its channel when collection starts and tears it down when collection
 * ends, tagging both calls with the caller's clientTag. Connection settings come from a cache, and
 * getSocketSettings loads them on demand, which may reconnect all clients and start every
 * Resumable registered in Koin. Lifecycle pause and resume pause or resume all clients and set the
 * shared ready flag that gates reconnection.
 */
package app.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.time.Duration.Companion.seconds
import logging.Logger
import org.koin.mp.KoinPlatformTools
import app.cache.store.CentrifugoSettingsCache
import app.coroutines.throttleFirst
import api.CentrifugoApi
import callbacks.Resumable
import socket.SocketManager
import brarono.app.core.data.model.daily.DailyExpress
import brarono.app.core.data.model.dradalor.ProgressToGetFreebet
import brarono.app.core.data.model.socket.CentrifugoSettings
import brarono.app.core.data.model.socket.updateline.UpdateLineStats
import brarono.app.core.data.model.socket.updatematch.UpdateMatchStatsObject
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem
import brarono.app.core.data.model.socket.updateuser.RefillResultPopup
import brarono.app.core.data.model.socket.updateuser.UserPersonalData

class SocketRepositoryImpl(
    lifecycle: Lifecycle,
    private val webSocketApi: CentrifugoApi,
    private val socketApplication: SocketManager,
    private val cacheCentrifugoSettings: CentrifugoSettingsCache
) : SocketRepository {

    /**
     * It is set by lifecycle callbacks and read inside the settings loader, which may run on
     * another thread. True means clients are allowed to be connected.
     */
    @Volatile
    private var ready = false

    init {
        // Lifecycle brings a new observer up to the owner's current state, so onResume can already
        // run during this call if the owner is resumed.
        lifecycle.addObserver(this)
        // This runs after addObserver, so ready ends up true whatever state the owner is in.
        ready = true
    }

    // Backs each subscription with its own shared flow: onStart subscribes it, onCompletion unsubscribes.
    private fun <T> createFlow(onStart: suspend (MutableSharedFlow<T>) -> Unit, onCompletion: suspend () -> Unit): Flow<T> {
        // One extra buffer slot lets an emit finish without waiting for a slow collector.
        val flow = MutableSharedFlow<T>(extraBufferCapacity = 1)
        // A shared flow never completes on its own, so onCompletion runs only when the collector
        // is cancelled or fails. Collecting the returned flow twice runs onStart twice against the
        // same shared flow.
        return flow.onStart { onStart(flow) }.onCompletion { onCompletion() }
    }

    /**
     * The block is handed to the cache as its loader. When it runs, it fetches credentials from
     * the API, may reconnect, and returns them for the cache to keep.
     */
    private suspend fun getSocketSettings(): CentrifugoSettings = cacheCentrifugoSettings.getOrLoadCentrifugoSettings {
        Logger.i("fetching centrifuge settings")
        val settings = webSocketApi.getCentrifugoCredentials()
        Logger.i("centrifuge settings fetched: $settings")
        // Reconnect with the new settings only while the app is in the foreground
        if (ready) {
            // Pausing before resuming makes every client reconnect with the freshly fetched
            // credentials.
            socketApplication.pauseAllClients()
            socketApplication.resumeAllClients(settings)
        }
        // Every Resumable in the default Koin context is started after each load, even when ready
        // is false.
        KoinPlatformTools.defaultContext().get().getAll<Resumable>().forEach { it.start() }
        return@getOrLoadCentrifugoSettings settings
    }

    private fun pauseSocket() {
        // Clearing ready first means a loader that checks the flag after this point skips its
        // reconnect.
        ready = false
        socketApplication.pauseAllClients()
    }

    private fun resumeSocket() {
        ready = true
        // With nothing cached, it returns without resuming while ready stays true. The next load
        // through getSocketSettings then resumes the clients itself.
        socketApplication.resumeAllClients(cacheCentrifugoSettings.getCentrifugoSettings() ?: return)
    }

    override suspend fun refreshSocket() {
        // The cache is refreshed first, then read again through getSocketSettings, which
        // reconnects and restarts Resumables if its loader runs.
        cacheCentrifugoSettings.refresh()
        getSocketSettings()
    }

    override fun onPause(owner: LifecycleOwner) {
        pauseSocket()
    }

    override fun onResume(owner: LifecycleOwner) {
        resumeSocket()
    }

    override fun subscribeLines(lineIds: Set<Long>, clientTag: String) {
        Logger.i("unsubscribeUpdateOutcomes $lineIds tag=$clientTag")
        // This calls unsubscribeShortLineOutcomes using only cached settings. If nothing is
        // cached, it returns without touching the manager.
        socketApplication.unsubscribeShortLineOutcomes(lineIds, cacheCentrifugoSettings.getCentrifugoSettings() ?: return, clientTag)
    }

    override fun observeRefillPopup(clientTag: String, isUserAuthorized: Boolean): Flow<RefillResultPopup> {
        // For unauthorized callers, emptyFlow completes at once without any socket call, so there
        // is nothing to tear down.
        if (!isUserAuthorized) return emptyFlow()
        Logger.i("subscribeUpdateBalance tag=$clientTag")
        // Teardown also goes through getSocketSettings, so ending a collection can itself trigger
        // a settings load.
        return createFlow(
            onStart = { socketApplication.subscribeRefillResult(it, getSocketSettings(), clientTag) },
            onCompletion = {
                Logger.i("unsubscribeUpdateBalance tag=$clientTag")
                socketApplication.unsubscribeBalance(getSocketSettings(), clientTag)
            }
        )
    }

    override fun observeSyreFen(lang: String, clientTag: String): Flow<DailyExpress> {
        Logger.i("subscribeSyreFen $lang tag=$clientTag")
        // The throttle window is 10 seconds, passed as 10000 milliseconds. It is applied
        // downstream of the subscribe and teardown hooks.
        return createFlow(
            onStart = { socketApplication.subscribeSyreFen(lang, it, getSocketSettings(), clientTag) },
            onCompletion = {
                Logger.i("unsubscribeSyreFen tag=$clientTag")
                socketApplication.unsubscribeSyreFen(lang, getSocketSettings(), clientTag)
            }
        ).throttleFirst(10.seconds.inWholeMilliseconds)
    }

    override fun observeUserPersonalData(clientTag: String, isUserAuthorized: Boolean): Flow<UserPersonalData> {
        if (!isUserAuthorized) return emptyFlow()
        Logger.i("subscribeUserPersonalData tag=$clientTag")
        return createFlow(
            onStart = { socketApplication.subscribeUserPersonalData(it, getSocketSettings(), clientTag) },
            onCompletion = {
                Logger.i("unsubscribeUserPersonalData tag=$clientTag")
                socketApplication.unsubscribeUserPersonalData(getSocketSettings(), clientTag)
            }
        )
    }

    override fun subscribeMatches(lineIds: Set<Long>, clientTag: String) {
        Logger.i("unsubscribeMatchStats $lineIds tag=$clientTag")
        // This removes match-stats subscriptions for the given ids using only cached settings. It
        // is a no-op when nothing is cached.
        socketApplication.unsubscribeMatchStats(lineIds, cacheCentrifugoSettings.getCentrifugoSettings() ?: return, clientTag)
    }

    override fun observeMatchStats(lineIds: Set<Long>, clientTag: String): Flow<UpdateMatchStatsObject> {
        Logger.i("subscribeMatchStat $lineIds tag=$clientTag")
        // Teardown calls subscribeMatches, which in turn calls unsubscribeMatchStats for the same
        // ids and tag.
        return createFlow(
            onStart = { socketApplication.subscribeMatchStats(lineIds, it, getSocketSettings(), clientTag) },
            onCompletion = { subscribeMatches(lineIds, clientTag) }
        )
    }

    override fun observeLineStats(lineIds: Set<Long>, clientTag: String): Flow<UpdateLineStats> {
        Logger.i("subscribeUpdateLineStats $lineIds tag=$clientTag")
        // Teardown goes through unsubscribeLines, so it needs cached settings and does nothing
        // without them.
        return createFlow(
            onStart = { socketApplication.subscribeLineStatus(lineIds, it, getSocketSettings(), clientTag) },
            onCompletion = { unsubscribeLines(lineIds, clientTag) }
        )
    }

    override fun unsubscribeLines(lineIds: Set<Long>, clientTag: String) {
        Logger.i("subscribeUpdateLineStats $lineIds tag=$clientTag")
        // Without cached settings, the line-status unsubscribe is skipped silently.
        socketApplication.unsubscribeLineStatus(lineIds, cacheCentrifugoSettings.getCentrifugoSettings() ?: return, clientTag)
    }

    override fun updateUserPersonalData(data: UserPersonalData) {
        // This hands the data straight to the manager's dispatch and does not depend on settings
        // or the ready flag.
        socketApplication.dispatchUserPersonalData(data)
    }

    override fun observeFreebetProgress(clientTag: String, isUserAuthorized: Boolean): Flow<ProgressToGetFreebet> {
        if (!isUserAuthorized) return emptyFlow()
        Logger.i("subscribeProgressToGetDradalor tag=$clientTag")
        // The subscribe calls subscribeProgressToGetDradalor, while teardown calls
        // unsubscribeTriggerCampaign.
        return createFlow(
            onStart = { socketApplication.subscribeProgressToGetDradalor(it, getSocketSettings(), clientTag) },
            onCompletion = {
                Logger.i("unsubscribeProgressToGetDradalor tag=$clientTag")
                socketApplication.unsubscribeTriggerCampaign(getSocketSettings(), clientTag)
            }
        )
    }

    override fun unsubscribeMatches(lineIds: Set<Long>, clientTag: String) {
        Logger.i("unsubscribeUpdateOdds $lineIds tag=$clientTag")
        // This calls unsubscribeFullLineOutcomes, which is the teardown counterpart of
        // observeOddUpdates.
        socketApplication.unsubscribeFullLineOutcomes(lineIds, cacheCentrifugoSettings.getCentrifugoSettings() ?: return , clientTag)
    }

    override fun observeOddUpdates(lineIds: Set<Long>, clientTag: String): Flow<List<UpdateOddItem>> {
        Logger.i("subscribeUpdateOdds $lineIds tag=$clientTag")
        return createFlow(
            onStart = { socketApplication.subscribeFullLineOutcomes(lineIds, it, getSocketSettings(), clientTag) },
            onCompletion = { unsubscribeMatches(lineIds, clientTag) }
        )
    }

    override fun unsubscribe(clientTag: String) {
        // This calls updateClientSettings for the tag, and only when settings are cached.
        socketApplication.updateClientSettings(clientTag, cacheCentrifugoSettings.getCentrifugoSettings() ?: return)
    }

    override fun observeOddsForLines(lineIds: Set<Long>, clientTag: String): Flow<List<UpdateOddItem>> {
        Logger.i("subscribeUpdateOutcomes $lineIds tag=$clientTag")
        // Teardown goes through subscribeLines, which calls unsubscribeShortLineOutcomes for the
        // same ids.
        return createFlow(
            onStart = { socketApplication.subscribeShortLineOutcomes(lineIds, it, getSocketSettings(), clientTag) },
            onCompletion = { subscribeLines(lineIds, clientTag) }
        )
    }

    override fun subscribe(clientTag: String) {
        // This calls disconnectClient for the tag and needs no settings.
        socketApplication.disconnectClient(clientTag)
    }

}
