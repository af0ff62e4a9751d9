/*
 * Listens to a Centrifuge client's connection and server events and writes one log line per event,
 * tagged with the client's tag. Only connect and disconnect change the tracked ConnectionState,
 * and the setter logs every new state. A disconnect counts as an error when its reason matches one
 * of the listed transport failures. Token callbacks for private subscriptions and refresh are left
 * to the base implementation.
 */
package realtime

import io.github.centrifugal.centrifuge.Client
import io.github.centrifugal.centrifuge.ConnectEvent
import io.github.centrifugal.centrifuge.DisconnectEvent
import io.github.centrifugal.centrifuge.ErrorEvent
import io.github.centrifugal.centrifuge.EventListener
import io.github.centrifugal.centrifuge.MessageEvent
import io.github.centrifugal.centrifuge.PrivateSubEvent
import io.github.centrifugal.centrifuge.RefreshEvent
import io.github.centrifugal.centrifuge.ServerJoinEvent
import io.github.centrifugal.centrifuge.ServerLeaveEvent
import io.github.centrifugal.centrifuge.ServerPublishEvent
import io.github.centrifugal.centrifuge.ServerSubscribeEvent
import io.github.centrifugal.centrifuge.ServerUnsubscribeEvent
import io.github.centrifugal.centrifuge.TokenCallback
import logging.Logger

class CentrifugeEventListener(private val tag: String) : EventListener() {

    /**
     * Starts disconnected; every assignment goes through the setter, which logs the status plus an
     * error marker when the error flag is set.
     */
    private var state: ConnectionState = ConnectionState(ConnectionState.Status.DISCONNECTED)
    private set(value) {
        field = value
        val status = value.state
        val isError = if (value.error) "with error " else ""
        Logger.errorReporter.log("state is $status $isError[$tag]")
    }

    /**
     * Compared by exact string equality with DisconnectEvent.reason; any other reason gives error
     * = false.
     */
    private val errorReasons = listOf("connection error", "no ping", "timeout")

    override fun onConnect(client: Client?, event: ConnectEvent?) {
        Logger.errorReporter.log("onConnect [$tag]")
        state = ConnectionState(ConnectionState.Status.CONNECTED)
    }

    override fun onDisconnect(client: Client?, event: DisconnectEvent) {
        Logger.errorReporter.log("onDisconnect [$tag] | reason: ${event.reason}")
        // For example, reason "no ping" stores DISCONNECTED with error = true, and the setter logs
        // "state is DISCONNECTED with error [tag]".
        state = ConnectionState(ConnectionState.Status.DISCONNECTED, errorReasons.contains(event.reason))
    }

    override fun onError(client: Client?, event: ErrorEvent) {
        Logger.errorReporter.log("onError [$tag] | exception: ${event.exception}")
    }

    override fun onJoin(client: Client?, event: ServerJoinEvent?) {
        Logger.errorReporter.log("onJoin( [$tag]")
    }

    override fun onLeave(client: Client?, event: ServerLeaveEvent?) {
        Logger.errorReporter.log("onLeave( [$tag]")
    }

    override fun onMessage(client: Client?, event: MessageEvent) {
        // The payload bytes are decoded as UTF-8 text for the log line.
        Logger.errorReporter.log("onMessage [$tag] | message: ${event.data.decodeToString()}")
    }

    override fun onPrivateSub(client: Client?, event: PrivateSubEvent?, cb: TokenCallback?) {
        Logger.errorReporter.log("onPrivateSub [$tag]")
        // Delegates to the base class so its handling of the token callback still applies.
        super.onPrivateSub(client, event, cb)
    }

    override fun onPublish(client: Client?, event: ServerPublishEvent?) {
        Logger.errorReporter.log("onPublish [$tag]")
    }

    override fun onRefresh(client: Client?, event: RefreshEvent?, cb: TokenCallback?) {
        Logger.errorReporter.log("onRefresh [$tag]")
        super.onRefresh(client, event, cb)
    }

    override fun onSubscribe(client: Client?, event: ServerSubscribeEvent?) {
        Logger.errorReporter.log("onSubscribe [$tag]")
    }

    override fun onUnsubscribe(client: Client?, event: ServerUnsubscribeEvent?) {
        Logger.errorReporter.log("onUnsubscribe [$tag]")
    }
}
