/*
 * Declares the real-time subscriptions as calls that each name a socket client by clientTag and
 * carry the CentrifugoSettings. Most of the calls come in subscribe and unsubscribe pairs.
 * Line-keyed channels (match stats, line status, full and short outcomes) are addressed by a set
 * of line ids, subscribeSyreFen by lang, and the rest by the tag alone. Only pauseAllClients and
 * resumeAllClients take no tag.
 */
package socket

import brarono.app.core.data.model.daily.DailyExpress
import brarono.app.core.data.model.dradalor.ProgressToGetFreebet
import brarono.app.core.data.model.socket.CentrifugoSettings
import brarono.app.core.data.model.socket.updateline.UpdateLineStats
import brarono.app.core.data.model.socket.updatematch.UpdateMatchStatsObject
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem
import brarono.app.core.data.model.socket.updateuser.RefillResultPopup
import brarono.app.core.data.model.socket.updateuser.UserPersonalData
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app's real-time channels: each subscribe pushes the channel's parsed publications into the
 * flow it is given, on the socket client of clientTag (made and connected with the settings on
 * first use); unsubscribe stops that, and a client left without channels is dropped.
 */
interface SocketManager {
    /**
     * Takes the data itself rather than a flow, so unlike the subscribe calls it needs no tag or
     * settings.
     */
    fun dispatchUserPersonalData(data: UserPersonalData)

    fun subscribeProgressToGetDradalor(flow: MutableSharedFlow<ProgressToGetFreebet>, settings: CentrifugoSettings, clientTag: String)

    /**
     * Acts on one tag, where pauseAllClients and resumeAllClients act on every client.
     */
    fun disconnectClient(clientTag: String)

    fun subscribeUserPersonalData(flow: MutableSharedFlow<UserPersonalData>, settings: CentrifugoSettings, clientTag: String)

    /**
     * Line-keyed unsubscribes take the set of line ids to leave, mirroring the set the matching
     * subscribe call was given.
     */
    fun unsubscribeShortLineOutcomes(lineIds: Set<Long>, settings: CentrifugoSettings, clientTag: String)

    fun unsubscribeMatchStats(lineIds: Set<Long>, settings: CentrifugoSettings, clientTag: String)

    fun subscribeRefillResult(flow: MutableSharedFlow<RefillResultPopup>, settings: CentrifugoSettings, clientTag: String)

    fun subscribeMatchStats(lineIds: Set<Long>, flow: MutableSharedFlow<UpdateMatchStatsObject>, settings: CentrifugoSettings, clientTag: String)

    fun unsubscribeTriggerCampaign(settings: CentrifugoSettings, clientTag: String)

    /**
     * Full and short outcomes publish the same List<UpdateOddItem> type.
     */
    fun subscribeFullLineOutcomes(lineIds: Set<Long>, flow: MutableSharedFlow<List<UpdateOddItem>>, settings: CentrifugoSettings, clientTag: String)

    fun subscribeLineStatus(lineIds: Set<Long>, flow: MutableSharedFlow<UpdateLineStats>, settings: CentrifugoSettings, clientTag: String)

    fun unsubscribeBalance(settings: CentrifugoSettings, clientTag: String)

    fun unsubscribeFullLineOutcomes(lineIds: Set<Long>, settings: CentrifugoSettings, clientTag: String)

    fun unsubscribeUserPersonalData(settings: CentrifugoSettings, clientTag: String)

    fun unsubscribeLineStatus(lineIds: Set<Long>, settings: CentrifugoSettings, clientTag: String)

    fun subscribeShortLineOutcomes(lineIds: Set<Long>, flow: MutableSharedFlow<List<UpdateOddItem>>, settings: CentrifugoSettings, clientTag: String)

    /**
     * Keyed by lang as well as the tag, and unsubscribeSyreFen takes the same lang.
     */
    fun subscribeSyreFen(lang: String, flow: MutableSharedFlow<DailyExpress>, settings: CentrifugoSettings, clientTag: String)

    fun pauseAllClients()

    fun resumeAllClients(settings: CentrifugoSettings)

    fun unsubscribeSyreFen(lang: String, settings: CentrifugoSettings, clientTag: String)

    /**
     * Passes settings for one tag outside any channel call, whereas every subscribe and
     * unsubscribe also passes them.
     */
    fun updateClientSettings(clientTag: String, settings: CentrifugoSettings)
}
