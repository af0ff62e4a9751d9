/*
 * Handles socket state-machine events before any connection exists. start only asks the service to
 * connect and keeps this state. loadConfig moves the context to LoadConfigState, reports
 * ConnectionState.Connected and runs the SDK config use case. Every other event, both sends
 * included, is rejected through unsupported.
 */
package app.socket.state

import app.config.SdkConfigUseCase
import app.connection.ConnectionState
import app.connection.StateStore
import app.socket.machine.DisconnectReason
import app.socket.machine.SocketState
import app.socket.machine.SocketStateContext
import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.socket.JivoWebSocketService

class IdleState(
    stateContext: SocketStateContext,
    private val service: JivoWebSocketService,
    private val connectionStateRepository: StateStore,
    private val sdkConfigUseCase: SdkConfigUseCase
) : SocketState(stateContext) {
    override fun error(reason: String) {
        unsupported("error")
    }

    override fun loadConfig() {
        // Unlike ConnectedState.loadConfig, this runs the config use case directly and does not
        // pass the call on to the new state.
        context().changeState(LoadConfigState::class.java)
        connectionStateRepository.setState(ConnectionState.Connected)
        sdkConfigUseCase.execute()
    }

    override fun setConnected() {
        unsupported("setConnected")
    }

    override fun setDisconnected(reason: DisconnectReason) {
        unsupported("setDisconnected")
    }

    override fun start() {
        // No changeState call is made here, so the context stays in this state.
        service.connect()
    }

    override fun stop() {
        unsupported("stop")
    }

    override fun restart() {
        unsupported("restart")
    }

    override fun reconnect(force: Boolean) {
        unsupported("reconnect")
    }


    override fun send(message: SocketMessage) {
        unsupported("send(SocketMessage)")
    }

    override fun send(message: String) {
        unsupported("send(String)")
    }


}
