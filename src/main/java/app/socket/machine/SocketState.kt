package app.socket.machine

import app.constants.Logger
import com.fensanix.sdk.model.pojo.socket.SocketMessage

/**
 * One state of the chat socket. Every operation is handled by the current state; an operation that
 * has no transition from it goes to unsupported.
 */
abstract class SocketState(private val stateContext: SocketStateContext) {

    protected fun context(): SocketStateContext = stateContext

    abstract fun start()

    abstract fun stop()

    abstract fun restart()

    abstract fun reconnect(force: Boolean)

    abstract fun loadConfig()

    abstract fun setConnected()

    abstract fun setDisconnected(reason: DisconnectReason)

    abstract fun error(reason: String)

    abstract fun send(message: SocketMessage)

    abstract fun send(message: String)

    /**
     * A rejected operation only leaves a warning; the state stays as it is.
     */
    protected fun unsupported(operation: String) {
        Logger.warn("Operation $operation is not supported in ${javaClass.simpleName}")
    }
}
