/*
 * Keeps one realtime client per client tag and a registry of channel subscriptions. Channel names
 * are built from the settings prefix plus a topic and one of a line id, a language or the
 * subscriber id. Each subscribe method looks up, or creates and connects, the client for its tag.
 * It wraps that client, a parser and a target flow in a subscription object, and stores it under
 * its id after unsubscribing any earlier one with that id. Each unsubscribe method rebuilds the id
 * from the tag and channel name, unsubscribes and drops that entry, then disconnects and forgets
 * the client once no stored id carries the tag's prefix. Every method is synchronized on the
 * instance, and pause, resume and settings updates only disconnect or reconnect clients, leaving
 * the registry as it is.
 */
package app.socket2

import kotlinx.coroutines.flow.MutableSharedFlow
import app.coroutines.FileSizeFormatter
import logging.Logger
import app.socket.parsing.DailyExpressParser
import app.socket.parsing.ProgressToGetFreebetParser
import app.socket.parsing.RefillResultPopupParser
import app.socket.parsing.UpdateLineStatsParser
import app.socket.parsing.UpdateMatchStatsParser
import app.socket.parsing.UpdateOddsParser
import app.socket.parsing.UserPersonalDataParser
import app.socket.subscription.DailyExpressSubscription
import app.socket.subscription.ProgressToGetFreebetSubscription
import app.socket.subscription.RefillResultPopupSubscription
import app.socket.subscription.SocketSubscription
import app.socket.subscription.UpdateLineStatsSubscription
import app.socket.subscription.UpdateMatchStatsSubscription
import app.socket.subscription.UpdateOddItemListSubscription
import app.socket.subscription.UpdateOddItemSubscription
import app.socket.subscription.UserPersonalDataSubscription
import brarono.app.core.data.model.daily.DailyExpress
import brarono.app.core.data.model.dradalor.ProgressToGetFreebet
import brarono.app.core.data.model.socket.CentrifugoSettings
import brarono.app.core.data.model.socket.updateline.UpdateLineStats
import brarono.app.core.data.model.socket.updatematch.UpdateMatchStatsObject
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem
import brarono.app.core.data.model.socket.updateuser.RefillResultPopup
import brarono.app.core.data.model.socket.updateuser.UserPersonalData
import socket.SocketManager
import realtime.CentrifugeRealtimeClient
import realtime.ChannelKeys
import realtime.RealtimeClient
import java.util.Collections
import java.util.HashMap
import java.util.Locale

/**
 * Each parser goes to the subscription type for its topic; the outcome parser serves both full and
 * short line outcomes.
 */
class CentrifugoSocketManager(
    updateLineStatsConverter: UpdateLineStatsParser,
    updateOddsConverter: UpdateOddsParser,
    updateMatchStatsConverter: UpdateMatchStatsParser,
    updateUserPersonalDataConverter: UserPersonalDataParser,
    updateBalanceConverter: RefillResultPopupParser,
    updateProgressToGetFreebetConverter: ProgressToGetFreebetParser,
    updateDailyExpressConverter: DailyExpressParser,
    fileSizeFormatter: FileSizeFormatter,
) : SocketManager {
    private val lineStatsConverter = updateLineStatsConverter
    private val oddsConverter = updateOddsConverter
    private val matchStatsConverter = updateMatchStatsConverter
    private val userDataConverter = updateUserPersonalDataConverter
    private val balanceConverter = updateBalanceConverter
    private val fileSizeFormatter = fileSizeFormatter
    private val freebetConverter = updateProgressToGetFreebetConverter
    private val dailyExpressConverter = updateDailyExpressConverter

    private companion object

    /**
     * Clients by client tag; entries are added only in getOrCreateClient and removed only in
     * removeClientIfIdle, so a client disconnected anywhere else stays here and can be reconnected
     * later.
     */
    private val clients: MutableMap<String, RealtimeClient> = Collections.synchronizedMap(HashMap())
    /**
     * Subscriptions by their subscriptionId; each id holds at most one subscription, because
     * subscribe unsubscribes and replaces any earlier one first.
     */
    private val socketSubscriptions: MutableMap<String, SocketSubscription<*>> =
        Collections.synchronizedMap(HashMap())

    /**
     * Example: prefix "p." and lang "en" give "p.daily-express.en", so each language is its own
     * channel.
     */
    private fun dailyExpressKey(settings: CentrifugoSettings, lang: String): String {
        return String.format(Locale.ENGLISH, "%sdaily-express.%s", settings.prefix, lang)
    }

    private fun lineStatusKey(settings: CentrifugoSettings, lineId: Long): String {
        return String.format(Locale.ENGLISH, "%sline_status.line%s", settings.prefix, lineId.toString())
    }

    /**
     * Same shape as lineStatusKey with topic match_stats, e.g. "p.match_stats.line42".
     */
    private fun matchStatsKey(settings: CentrifugoSettings, lineId: Long): String {
        return String.format(Locale.ENGLISH, "%smatch_stats.line%s", settings.prefix, lineId.toString())
    }

    /**
     * Returns the client already stored for the tag whatever url or token the settings now carry,
     * so new settings reach an existing client only through updateClientSettings or
     * resumeAllClients. A new client is connected before it is stored; if construction or connect
     * throws, nothing is stored and the exception reaches the caller before any subscription is
     * registered.
     */
    @Synchronized
    private fun getOrCreateClient(settings: CentrifugoSettings, clientTag: String): RealtimeClient {
        Logger.log(
            "getOrCreateClient url=" + settings.url +
                " prefix=" + settings.prefix +
                " subid=" + settings.subId +
                " clientTag=" + clientTag
        )
        var client = clients[clientTag]
        if (client == null) {
            client = CentrifugeRealtimeClient(clientTag, settings.url)
            client.connect(settings.url, settings.userToken)
            clients.put(clientTag, client)
        }
        return client
    }

    /**
     * Example: "p.line_outcomes.full_line42"; it differs from shortLineOutcomesKey only in
     * full_line versus short_line, so one line id yields two distinct channels.
     */
    private fun fullLineOutcomesKey(settings: CentrifugoSettings, lineId: Long): String {
        return String.format(
            Locale.ENGLISH,
            "%sline_outcomes.full_line%s",
            settings.prefix,
            lineId.toString()
        )
    }

    private fun shortLineOutcomesKey(settings: CentrifugoSettings, lineId: Long): String {
        return String.format(
            Locale.ENGLISH,
            "%sline_outcomes.short_line%s",
            settings.prefix,
            lineId.toString()
        )
    }

    /**
     * Keyed by subId rather than a line id, e.g. prefix "p." and subId 7 give "p.balance#7";
     * subscribeRefillResult and unsubscribeBalance both build it here, so they match only with the
     * same prefix and subId.
     */
    private fun balanceKey(settings: CentrifugoSettings): String {
        return String.format(Locale.ENGLISH, "%sbalance#%s", settings.prefix, settings.subId)
    }

    private fun triggerCampaignKey(settings: CentrifugoSettings): String {
        // This is the same name both when subscribing and when unsubscribing the dradalor progress,
        // so the two must stay in step.
        return String.format(
            Locale.ENGLISH,
            "%strigger_campaign.stock.five_bet#%s",
            settings.prefix,
            settings.subId
        )
    }

    /**
     * Per-subscriber channel such as "p.user_personal_data#7".
     */
    private fun userPersonalDataKey(settings: CentrifugoSettings): String {
        return String.format(Locale.ENGLISH, "%suser_personal_data#%s", settings.prefix, settings.subId)
    }

    // Drops the client for this tag once it no longer has anything to serve
    @Synchronized
    private fun removeClientIfIdle(clientTag: String) {
        val client = clients[clientTag]
        // The client is removed only when no stored subscription belongs to its tag, whether or
        // not it is currently connected.
        if (client != null && socketSubscriptions.keys.none { it.startsWith(ChannelKeys.subscriptionKey(clientTag, "")) }) {
            // Disconnecting before removal keeps a dropped client from staying connected with no
            // map entry left to reach it.
            Logger.log("subscriptions are empty, remove client [$clientTag]")
            client.disconnect()
            clients.remove(clientTag)
        }
    }

    @Synchronized
    private fun subscribe(subscription: SocketSubscription<*>) {
        Logger.log("subscribe to " + subscription.subscriptionId)
        unsubscribe(subscription.subscriptionId)
        // The entry is stored before subscribe() runs, so it stays in the registry even if that
        // call throws.
        socketSubscriptions[subscription.subscriptionId] = subscription
        subscription.subscribe()
    }

    /**
     * Ignores ids that are not stored. Callers rebuild the id with
     * ChannelKeys.subscriptionKey(clientTag, channel), so a stored subscription is found only when
     * its subscriptionId was formed the same way.
     */
    @Synchronized
    private fun unsubscribe(subscriptionTag: String) {
        val existingSubscription = socketSubscriptions[subscriptionTag]
        if (existingSubscription != null) {
            Logger.log("unsubscribe from $subscriptionTag")
            existingSubscription.unsubscribe()
            socketSubscriptions.remove(subscriptionTag)
        }
    }

    /**
     * Pushes the value to every stored user-data subscription across all client tags; with none
     * stored it does nothing.
     */
    @Synchronized
    override fun dispatchUserPersonalData(data: UserPersonalData) {
        socketSubscriptions.values.filterIsInstance<UserPersonalDataSubscription>()
            .forEach { subscription: UserPersonalDataSubscription ->
                subscription.emitData(data)
            }
    }

    /**
     * A repeat call with the same settings and tag unsubscribes and drops the earlier
     * subscription, leaving only the new flow registered.
     */
    @Synchronized
    override fun subscribeProgressToGetDradalor(
        flow: MutableSharedFlow<ProgressToGetFreebet>,
        settings: CentrifugoSettings,
        clientTag: String
    ) {
        val freebetKey = triggerCampaignKey(settings)
        val socketClient = getOrCreateClient(settings, clientTag)

        val subscription = ProgressToGetFreebetSubscription(
            subscriptionString = freebetKey,
            client = socketClient,
            converter = freebetConverter,
            flow = flow,
            fileSizeFormatter = fileSizeFormatter
        )

        subscribe(subscription)
    }

    /**
     * Only disconnects and ignores unknown tags. The client and its subscriptions stay registered,
     * so getOrCreateClient keeps returning this same client, and resumeAllClients or
     * updateClientSettings can connect it again.
     */
    @Synchronized
    override fun disconnectClient(clientTag: String) {
        val client = clients[clientTag]
        client?.disconnect()
    }

    @Synchronized
    override fun subscribeUserPersonalData(
        flow: MutableSharedFlow<UserPersonalData>,
        settings: CentrifugoSettings,
        clientTag: String
    ) {
        val userPersonalDataKey = userPersonalDataKey(settings)
        val socketClient = getOrCreateClient(settings, clientTag)
        subscribe(
            UserPersonalDataSubscription(
                userPersonalDataKey,
                socketClient,
                userDataConverter,
                flow,
                fileSizeFormatter
            )
        )
    }

    @Synchronized
    override fun unsubscribeShortLineOutcomes(
        lineIds: Set<Long>,
        settings: CentrifugoSettings,
        clientTag: String
    ) {
        // The idle check runs after each id, so the client goes as soon as its last matching
        // subscription is removed; with an empty set no check runs and the client stays even if it
        // serves nothing.
        for (id in lineIds) {
            val shortLineOutcomesKey = shortLineOutcomesKey(settings, id)
            val subscriptionId = ChannelKeys.subscriptionKey(clientTag, shortLineOutcomesKey)
            unsubscribe(subscriptionId)
            removeClientIfIdle(clientTag)
        }
    }

    @Synchronized
    override fun unsubscribeMatchStats(
        lineIds: Set<Long>,
        settings: CentrifugoSettings,
        clientTag: String
    ) {
        for (id in lineIds) {
            val matchStatsKey = matchStatsKey(settings, id)
            val subscriptionId = ChannelKeys.subscriptionKey(clientTag, matchStatsKey)
            unsubscribe(subscriptionId)
            removeClientIfIdle(clientTag)
        }
    }

    /**
     * Refill results arrive on the balance channel; unsubscribeBalance removes the same entry.
     */
    @Synchronized
    override fun subscribeRefillResult(
        flow: MutableSharedFlow<RefillResultPopup>,
        settings: CentrifugoSettings,
        clientTag: String
    ) {
        val refillKey = balanceKey(settings)
        subscribe(RefillResultPopupSubscription(
            refillKey,
            getOrCreateClient(settings, clientTag),
            balanceConverter,
            flow,
            fileSizeFormatter
        ))
    }

    @Synchronized
    override fun subscribeMatchStats(
        lineIds: Set<Long>,
        flow: MutableSharedFlow<UpdateMatchStatsObject>,
        settings: CentrifugoSettings,
        clientTag: String
    ) {
        // Each id becomes its own subscription sharing the one flow. getOrCreateClient runs per id
        // but creates at most one client, and an empty set creates none. If a later id throws, the
        // ids handled before it remain registered.
        for (id in lineIds) {
            val socketClient = getOrCreateClient(settings, clientTag)
            subscribe(
                UpdateMatchStatsSubscription(
                    matchStatsKey(settings, id),
                    socketClient,
                    matchStatsConverter,
                    flow,
                    fileSizeFormatter
                )
            )
        }
    }

    @Synchronized
    override fun unsubscribeTriggerCampaign(settings: CentrifugoSettings, clientTag: String) {
        val triggerCampaignKey = triggerCampaignKey(settings)
        val subscriptionId = ChannelKeys.subscriptionKey(clientTag, triggerCampaignKey)
        unsubscribe(subscriptionId)
        removeClientIfIdle(clientTag)
    }

    /**
     * Full and short outcomes for a line use different channels and subscription types but the
     * same parser, and both deliver lists of items.
     */
    @Synchronized
    override fun subscribeFullLineOutcomes(
        lineIds: Set<Long>,
        flow: MutableSharedFlow<List<UpdateOddItem>>,
        settings: CentrifugoSettings,
        clientTag: String
    ) {
        for (id in lineIds) {
            val socketClient = getOrCreateClient(settings, clientTag)
            subscribe(
                UpdateOddItemListSubscription(
                    fullLineOutcomesKey(settings, id),
                    socketClient,
                    oddsConverter,
                    flow,
                    fileSizeFormatter
                )
            )
        }
    }

    @Synchronized
    override fun subscribeLineStatus(
        lineIds: Set<Long>,
        flow: MutableSharedFlow<UpdateLineStats>,
        settings: CentrifugoSettings,
        clientTag: String
    ) {
        for (id in lineIds) {
            val socketClient = getOrCreateClient(settings, clientTag)
            subscribe(
                UpdateLineStatsSubscription(
                    lineStatusKey(settings, id),
                    socketClient,
                    lineStatsConverter,
                    flow,
                    fileSizeFormatter
                )
            )
        }
    }


    /**
     * Removes the entry subscribeRefillResult stored for this tag and subId.
     */
    @Synchronized
    override fun unsubscribeBalance(settings: CentrifugoSettings, clientTag: String) {
        val refillKey = balanceKey(settings)
        val subscriptionId = ChannelKeys.subscriptionKey(clientTag, refillKey)
        unsubscribe(subscriptionId)
        removeClientIfIdle(clientTag)
    }

    @Synchronized
    override fun unsubscribeFullLineOutcomes(
        lineIds: Set<Long>,
        settings: CentrifugoSettings,
        clientTag: String
    ) {
        for (id in lineIds) {
            val fullLineOutcomesKey = fullLineOutcomesKey(settings, id)
            val subscriptionId = ChannelKeys.subscriptionKey(clientTag, fullLineOutcomesKey)
            unsubscribe(subscriptionId)
            removeClientIfIdle(clientTag)
        }
    }

    @Synchronized
    override fun unsubscribeUserPersonalData(settings: CentrifugoSettings, clientTag: String) {
        val userDataKey = userPersonalDataKey(settings)
        val subscriptionId = ChannelKeys.subscriptionKey(clientTag, userDataKey)
        unsubscribe(subscriptionId)
        removeClientIfIdle(clientTag)
    }

    @Synchronized
    override fun unsubscribeLineStatus(
        lineIds: Set<Long>,
        settings: CentrifugoSettings,
        clientTag: String
    ) {
        for (id in lineIds) {
            val subscriptionId = ChannelKeys.subscriptionKey(clientTag, lineStatusKey(settings, id))
            unsubscribe(subscriptionId)
            removeClientIfIdle(clientTag)
        }
    }

    @Synchronized
    override fun subscribeShortLineOutcomes(
        lineIds: Set<Long>,
        flow: MutableSharedFlow<List<UpdateOddItem>>,
        settings: CentrifugoSettings,
        clientTag: String
    ) {
        for (id in lineIds) {
            val socketClient = getOrCreateClient(settings, clientTag)
            subscribe(
                UpdateOddItemSubscription(
                    shortLineOutcomesKey(settings, id),
                    socketClient,
                    oddsConverter,
                    flow,
                    fileSizeFormatter
                )
            )
        }
    }

    /**
     * The language is part of the channel name, so each language is a separate subscription;
     * subscribing with a new lang leaves the old one in place until unsubscribeSyreFen is called
     * with the old lang.
     */
    @Synchronized
    override fun subscribeSyreFen(
        lang: String,
        flow: MutableSharedFlow<DailyExpress>,
        settings: CentrifugoSettings,
        clientTag: String
    ) {
        val socketClient = getOrCreateClient(settings, clientTag)
        subscribe(
            DailyExpressSubscription(
                dailyExpressKey(settings, lang),
                socketClient,
                dailyExpressConverter,
                flow,
                fileSizeFormatter
            )
        )
    }

    /**
     * Disconnects every client but keeps both maps, so resumeAllClients can reconnect the same
     * clients. An exception from any disconnect ends the loop at that client and is logged, not
     * rethrown.
     */
    @Synchronized
    override fun pauseAllClients() {
        Logger.log("pauseAllClients clients count: ${clients.size}")
        try {
            clients.entries.forEach { entry ->
                entry.value.disconnect()
            }
        } catch (th: Exception) {
            Logger.logError(th)
        }
    }

    /**
     * Reconnects every stored client with the one url and token given, whatever settings each was
     * created with. Subscriptions are only counted for the log and not re-issued here. As in
     * pauseAllClients, the first exception ends the loop and is logged.
     */
    @Synchronized
    override fun resumeAllClients(settings: CentrifugoSettings) {
        try {
            Logger.log("resumeAllClients pendingSubscriptions=${socketSubscriptions.size}")
            clients.entries.forEach { entry ->
                entry.value.connect(settings.url, settings.userToken)
            }
        } catch (th: Exception) {
            Logger.logError(th)
        }
    }

    /**
     * lang must equal the value given to subscribeSyreFen, since it forms part of the id.
     */
    @Synchronized
    override fun unsubscribeSyreFen(
        lang: String,
        settings: CentrifugoSettings,
        clientTag: String
    ) {
        val dailyExpressKey = dailyExpressKey(settings, lang)
        val subscriptionId = ChannelKeys.subscriptionKey(clientTag, dailyExpressKey)
        unsubscribe(subscriptionId)
        removeClientIfIdle(clientTag)
    }

    /**
     * Reconnects an existing client with the new url and token, without a prior disconnect here.
     * An unknown tag creates nothing, so getOrCreateClient must already have run for this tag for
     * the change to apply. Errors are logged, not rethrown.
     */
    @Synchronized
    override fun updateClientSettings(clientTag: String, settings: CentrifugoSettings) {
        try {
            val client = clients[clientTag]
            client?.connect(settings.url, settings.userToken)
        } catch (th: Exception) {
            Logger.logError(th)
        }
    }
}
