/*
 * Resting state after a deliberate stop. start and restart both move to a fresh IdleState, publish
 * Idle and start it. Every other operation is logged and leaves the state as it is.
 */
package app.socket.state

import app.connection.ConnectionState
import app.connection.StateStore
import app.socket.machine.DisconnectReason
import app.socket.machine.SocketState
import app.socket.machine.SocketStateContext
import com.fensanix.sdk.model.pojo.socket.SocketMessage

/**
 * The socket was stopped on purpose; only start or restart opens it again, through idle.
 */
class StoppedState(
    stateContext: SocketStateContext,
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
     * context().state is read after changeState, so start reaches the new IdleState instead of
     * calling this method again.
     */
    override fun start() {
        context().changeState(IdleState::class.java)
        connectionStateRepository.setState(ConnectionState.Idle)
        context().state.start()
    }

    override fun stop() {
        unsupported("stop")
    }

    override fun reconnect(force: Boolean) {
        unsupported("reconnect")
    }

    override fun restart() {
        start()
    }

    override fun send(message: SocketMessage) {
        unsupported("send(SocketMessage)")
    }

    override fun send(message: String) {
        unsupported("send(String)")
    }
}
