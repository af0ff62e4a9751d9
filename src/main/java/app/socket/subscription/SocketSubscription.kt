/*
 * Base class for realtime channel subscriptions. The constructor derives a subscription id from
 * the client tag and the channel string. subscribe registers a fresh listener with the client,
 * which counts, logs, decodes, parses and pushes each published payload into a shared flow.
 * Subclasses only fix the payload type and parser.
 */
package app.socket.subscription

import app.coroutines.FileSizeFormatter
import app.logging.Logger
import app.socket.parsing.JsonParser
import io.github.centrifugal.centrifuge.JoinEvent
import io.github.centrifugal.centrifuge.LeaveEvent
import io.github.centrifugal.centrifuge.PublishEvent
import io.github.centrifugal.centrifuge.SubscribeErrorEvent
import io.github.centrifugal.centrifuge.SubscribeSuccessEvent
import io.github.centrifugal.centrifuge.Subscription
import io.github.centrifugal.centrifuge.SubscriptionEventListener
import io.github.centrifugal.centrifuge.UnsubscribeEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import realtime.ChannelKeys
import realtime.RealtimeClient

internal abstract class SocketSubscription<T : Any>(
    protected val converter: JsonParser<T>,
    private val flow: MutableSharedFlow<T>,
    private val subscriptionString: String,
    private val client: RealtimeClient,
    private val fileSizeFormatter: FileSizeFormatter
) {

    /**
     * Holds the running total of payload bytes received by this instance and is used only for
     * logging. For example, messages of 512 and 1024 bytes give 1536. It is never reset, not even
     * by unsubscribe.
     */
    private var consumedBytes = 0L

    val subscriptionId: String

    init {
        subscriptionId = ChannelKeys.subscriptionKey(client.tag, subscriptionString)
        Logger.debug("create new subscription ${javaClass.simpleName}: $subscriptionId")
    }

    /**
     * Создаем [SubscriptionEventListener] для сокета
     */
    private fun createListener() = object : SubscriptionEventListener() {

        override fun onJoin(sub: Subscription?, event: JoinEvent?) {
            Logger.debug("onJoin $subscriptionId")
        }

        override fun onLeave(sub: Subscription?, event: LeaveEvent?) {
            Logger.debug("onLeave $subscriptionId")
        }

        override fun onPublish(sub: Subscription?, event: PublishEvent?) {
            // An event without data returns early and is not counted.
            val data = event?.data ?: return
            val dataSize = data.size.toLong()
            consumedBytes += dataSize

            Logger.debug(
                "subscription: $subscriptionId" +
                    " | consumed: ${fileSizeFormatter.formatSize(dataSize)}" +
                    " | overall consumed by subscription: ${fileSizeFormatter.formatSize(consumedBytes)}"
            )

            // The bytes are decoded as UTF-8 before parsing. The size has already been added to
            // consumedBytes at this point, so a payload the parser rejects with null is counted
            // but not emitted.
            val parsedData = converter.parse(data.decodeToString())
            // tryEmit does not suspend. When the flow's buffer cannot take the value, the value is
            // dropped and false is returned.
            emitData(parsedData ?: return)
        }

        override fun onSubscribeError(sub: Subscription?, event: SubscribeErrorEvent?) {
            Logger.debug("onSubscribeError $subscriptionId ${event?.error}")
        }

        override fun onSubscribeSuccess(sub: Subscription?, event: SubscribeSuccessEvent?) {
            Logger.debug("onSubscribeSuccess $subscriptionId")
        }

        override fun onUnsubscribe(sub: Subscription?, event: UnsubscribeEvent?) {
            Logger.debug("onUnsubscribe $subscriptionId $event")
        }
    }

    /**
     * Эмитит данные в [flow]
     */
    fun emitData(data: T) = flow.tryEmit(data)

    /**
     * subscribe and unsubscribe both lock on this instance, so for one subscription they never run
     * at the same time. Each subscribe call passes the client a new listener object.
     */
    @Synchronized
    fun subscribe() = client.subscribe(subscriptionString, createListener())

    @Synchronized
    fun unsubscribe() = client.unsubscribe(subscriptionString)
}
