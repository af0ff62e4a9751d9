/*
 * Creates a SocketStateContext from a map that pairs each SocketState subclass with a Provider for
 * it.
 */
package app.factory

import app.socket.machine.SocketState
import app.socket.machine.SocketStateContext
import javax.inject.Provider

class StateFactory {

    fun createStateProvider(statesMap: Map<Class<out SocketState>, Provider<SocketState>>): SocketStateContext {
        return SocketStateContext(statesMap)
    }
}
