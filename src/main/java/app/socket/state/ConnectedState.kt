/*
 * Handles socket state-machine events while the socket is connected. A transition first switches
 * the shared SocketStateContext to the target state class. It then publishes the matching
 * ConnectionState to the StateStore and stops the service heartbeat and pending timeouts. For some
 * events it hands the call on to the state the context now holds. Outgoing messages go straight to
 * the service, and SocketMessage objects are first serialized to JSON with Moshi. error,
 * setConnected and start are rejected through unsupported.
 */
package app.socket.state

import app.connection.ConnectionState
import app.connection.StateStore
import app.constants.Logger
import com.squareup.moshi.Moshi
import app.socket.machine.DisconnectReason
import app.socket.machine.SocketState
import app.socket.machine.SocketStateContext
import app.store.AgentRepository
import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.socket.JivoWebSocketService

class ConnectedState(
    stateContext: SocketStateContext,
    private val service: JivoWebSocketService,
    private val parser: Moshi,
    private val connectionStateRepository: StateStore,
    private val agentRepository: AgentRepository
) : SocketState(stateContext) {

    override fun error(reason: String) {
        unsupported("error")
    }

    override fun send(message: SocketMessage) {
        service.send(parser.adapter(SocketMessage::class.java).toJson(message))
    }

    override fun send(message: String) {
        service.send(message)
    }

    override fun loadConfig() {
        context().changeState(LoadConfigState::class.java)
        connectionStateRepository.setState(ConnectionState.Connected)

        service.stopHeartbeat()
        service.cancelTimeouts()

        // Sends loadConfig again to the state the context holds after the switch above, which is
        // not this object.
        context().state.loadConfig()
    }

    override fun setConnected() {
        unsupported("setConnected")
    }

    override fun setDisconnected(reason: DisconnectReason) {
        context().changeState(DisconnectedState::class.java)
        connectionStateRepository.setState(ConnectionState.Disconnected(0L))
        // Agent data is cleared only here, not in stop, reconnect or restart.
        agentRepository.clear()

        service.stopHeartbeat()
        service.cancelTimeouts()

        // These reasons stop the socket instead of reconnecting
        when {
            // Rejected is matched by type, so every Rejected instance qualifies, while Closed is
            // matched by equality. Any other reason falls through to a non-forced reconnect.
            reason is DisconnectReason.Rejected ||
                    reason == DisconnectReason.Closed -> {
                service.disconnect()
                // The service is disconnected before stop is sent to the state that now holds the
                // context.
                context().state.stop()
            }

            else -> {
                Logger.warn("Unhandled disconnected reason $reason in connected state, try reconnect")
                context().state.reconnect(false)
            }
        }
    }

    override fun start() {
        unsupported("start")
    }

    override fun stop() {
        // Unlike the other transitions, stop passes nothing on to the next state and disconnects
        // the service itself.
        context().changeState(StoppedState::class.java)
        connectionStateRepository.setState(ConnectionState.Stopped)

        service.stopHeartbeat()
        service.cancelTimeouts()
        service.disconnect()
    }

    override fun reconnect(force: Boolean) {
        context().changeState(DisconnectedState::class.java)
        connectionStateRepository.setState(ConnectionState.Disconnected(0L))

        service.stopHeartbeat()
        service.cancelTimeouts()

        context().state.reconnect(force)
    }

    /**
     * Runs the same steps as reconnect, but always with force set to true.
     */
    override fun restart() {
        context().changeState(DisconnectedState::class.java)
        connectionStateRepository.setState(ConnectionState.Disconnected(0L))

        service.stopHeartbeat()
        service.cancelTimeouts()

        context().state.reconnect(true)
    }
}
