/*
 * Wraps one Centrifuge client behind RealtimeClient and keeps a map from channel name to listener
 * so that subscriptions can be recreated. connect must run before any other call, because it
 * creates the client. Calling subscribe, unsubscribe or disconnect first fails on the
 * uninitialized lateinit property. When connect receives a different url, the old client is torn
 * down and each recorded channel is subscribed again on a new client.
 */
package realtime

import io.github.centrifugal.centrifuge.Client
import io.github.centrifugal.centrifuge.DuplicateSubscriptionException
import io.github.centrifugal.centrifuge.Options
import io.github.centrifugal.centrifuge.SubscriptionEventListener
import logging.Logger
import kotlin.time.Duration.Companion.seconds

class CentrifugeRealtimeClient(
    override val tag: String,
    private var url: String,
) : RealtimeClient {

    private lateinit var client: Client
    private val subscriptions: MutableMap<String, SubscriptionEventListener> = mutableMapOf()
    /**
     * 8 seconds, i.e. 8000 ms, passed to the client options as an Int timeout.
     */
    private val timeoutMillis = 8.seconds.inWholeMilliseconds

    private fun createClient(userToken: String): Client =
        Client(
            url,
            Options()
                .apply { setTimeout(timeoutMillis.toInt()) },
            CentrifugeEventListener(tag)
        )
            .apply {
                setToken(userToken)
            }

    override fun subscribe(channel: String, listener: SubscriptionEventListener) {
        Logger.errorReporter.log("newSubscription client [$tag] channel [$channel]")
        try {
            client.newSubscription(channel, listener).subscribe()
            // The channel is recorded only after subscribe() returns; a duplicate subscription is
            // logged and leaves the map unchanged.
            subscriptions[channel] = listener
        } catch (e: DuplicateSubscriptionException) {
            Logger.errorReporter.error(e)
        }
    }

    // True while at least one subscription is registered
    override fun isConnected(): Boolean = subscriptions.isNotEmpty()

    override fun unsubscribe(channel: String) {
        // Unknown channels are ignored; the map entry is removed only when the client holds a
        // subscription for that channel.
        client.getSubscription(channel)?.let {
            Logger.errorReporter.log("removeSubscription client [$tag] channel [$channel]")
            client.removeSubscription(it)
            subscriptions.remove(channel)
        }
    }

    override fun connect(url: String, userToken: String) {
        if (::client.isInitialized) {
            if (url != this.url) {
                // The url changed: drop subscriptions from the old client and resubscribe on a new one
                Logger.errorReporter.log("client url has been changed from ${this.url} to $url, create new client [$tag]")
                this.url = url
                subscriptions.forEach { (channel, _) ->
                    client.getSubscription(channel)?.let {
                        client.removeSubscription(it)
                    }
                }
                client.disconnect()
                // The new client gets the token passed here, and subscribe puts each channel back
                // under the same key, so the map keeps its size.
                client = createClient(userToken)
                subscriptions.forEach { (channel, listener) -> subscribe(channel, listener) }
            }
        } else {
            Logger.errorReporter.log("create new client [$tag] for $url")
            this.url = url
            client = createClient(userToken)
        }
        Logger.errorReporter.log("connect client [$tag], subscriptions.size [${subscriptions.size}]")
        client.connect()
    }

    override fun disconnect() {
        Logger.errorReporter.log("disconnect client [$tag], subscriptions.size [${subscriptions.size}]")
        client.disconnect()
    }
}
