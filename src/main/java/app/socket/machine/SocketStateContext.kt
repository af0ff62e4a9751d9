package app.socket.machine

import javax.inject.Provider

/**
 * Holds the current socket state. Each change takes a fresh state from the provider registered
 * under its class; a class without a provider is an error of the setup.
 */
class SocketStateContext(
    private val states: Map<Class<out SocketState>, Provider<SocketState>>
) {
    lateinit var state: SocketState
        private set

    fun <T : SocketState> changeState(stateClass: Class<T>) {
        val provider = states[stateClass]
            ?: throw IllegalStateException("No state registered for ${stateClass.simpleName}")
        state = provider.get()
    }
}
