/*
 * Sits between an opened socket and a connected one. loadConfig runs the SDK config use case, and
 * its outcome comes back as setConnected or error. Each failure path switches to DisconnectedState
 * and then calls into that new state, so recovery is handled there. Only start and the two send
 * overloads are rejected.
 */
package app.socket.state

import app.config.SdkConfigUseCase
import app.connection.ConnectionState
import app.connection.StateStore
import app.constants.Logger
import app.socket.machine.DisconnectReason
import app.socket.machine.SocketState
import app.socket.machine.SocketStateContext
import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.socket.JivoWebSocketService

/**
 * The socket is open and the SDK config is being loaded; the state moves on to connected once the
 * config is in.
 */
class LoadConfigState(
    stateContext: SocketStateContext,
    private val service: JivoWebSocketService,
    private val connectionStateRepository: StateStore,
    private val sdkConfigUseCase: SdkConfigUseCase
) : SocketState(stateContext) {

    /**
     * A failed load is retried. The new DisconnectedState does a non-forced reconnect, which goes
     * to IdleState, publishes Reconnecting and starts it.
     */
    override fun error(reason: String) {
        Logger.warn("Config loading failed: $reason, try reconnect")
        context().changeState(DisconnectedState::class.java)
        connectionStateRepository.setState(ConnectionState.Error(0L))
        context().state.reconnect(false)
    }

    override fun loadConfig() {
        sdkConfigUseCase.execute()
    }

    override fun setConnected() {
        context().changeState(ConnectedState::class.java)
        connectionStateRepository.setState(ConnectionState.Connected)
    }

    override fun setDisconnected(reason: DisconnectReason) {
        context().changeState(DisconnectedState::class.java)
        connectionStateRepository.setState(ConnectionState.Disconnected(0L))
        service.cancelTimeouts()

        // A rejected or closed connection is not retried: the new DisconnectedState is told to
        // stop, which moves to StoppedState and publishes Stopped.
        if (reason is DisconnectReason.Rejected || reason == DisconnectReason.Closed) {
            service.disconnect()
            context().state.stop()
        } else {
            context().state.reconnect(false)
        }
    }

    override fun start() {
        unsupported("start")
    }

    override fun stop() {
        context().changeState(StoppedState::class.java)
        connectionStateRepository.setState(ConnectionState.Stopped)

        service.cancelTimeouts()
        service.disconnect()
    }

    /**
     * Timeouts are cancelled first and force is passed through unchanged, so restart ends in a
     * forced reconnect that disconnects the service before going to idle.
     */
    override fun reconnect(force: Boolean) {
        context().changeState(DisconnectedState::class.java)
        connectionStateRepository.setState(ConnectionState.Disconnected(0L))
        service.cancelTimeouts()

        context().state.reconnect(force)
    }

    override fun restart() {
        reconnect(true)
    }

    override fun send(message: SocketMessage) {
        unsupported("send(SocketMessage)")
    }

    override fun send(message: String) {
        unsupported("send(String)")
    }
}
