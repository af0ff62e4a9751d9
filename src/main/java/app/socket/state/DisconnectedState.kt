/*
 * Reacts to a dropped connection. start, restart and reconnect all lead into reconnect, which
 * moves to a fresh IdleState, publishes Reconnecting and starts that state. stop moves to
 * StoppedState and closes the service. Config, connect, disconnect, error and both send calls are
 * only logged.
 */
package app.socket.state

import app.connection.ConnectionState
import app.connection.StateStore
import app.socket.machine.DisconnectReason
import app.socket.machine.SocketState
import app.socket.machine.SocketStateContext
import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.socket.JivoWebSocketService

/**
 * The connection is lost. A reconnect goes back through idle, which opens the socket again.
 */
class DisconnectedState(
    stateContext: SocketStateContext,
    private val service: JivoWebSocketService,
    private val connectionStateRepository: StateStore
) : SocketState(stateContext) {

    override fun error(reason: String) {
        unsupported("error")
    }

    override fun loadConfig() {
        unsupported("loadConfig")
    }

    override fun setConnected() {
        unsupported("setConnected")
    }

    override fun setDisconnected(reason: DisconnectReason) {
        unsupported("setDisconnected")
    }

    /**
     * A plain start reconnects without first closing what remains of the old connection.
     */
    override fun start() {
        reconnect(false)
    }

    override fun stop() {
        context().changeState(StoppedState::class.java)
        connectionStateRepository.setState(ConnectionState.Stopped)
        service.disconnect()
    }

    override fun reconnect(force: Boolean) {
        // A forced reconnect drops whatever is left of the old connection first.
        if (force) {
            service.disconnect()
        }
        // The state is changed before context().state is read again, so start runs on the new
        // IdleState and not on this one.
        context().changeState(IdleState::class.java)
        connectionStateRepository.setState(ConnectionState.Reconnecting)
        context().state.start()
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
