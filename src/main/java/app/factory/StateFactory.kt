package app.factory

import app.socket.machine.SocketState as ServiceState
import app.socket.machine.SocketStateContext as ServiceStateContext
import javax.inject.Provider

class StateFactory {

    /**
     * The map is passed as is; which state types are supported depends wholly on its keys.
     */
    fun createStateProvider(statesMap: Map<Class<out ServiceState>, Provider<ServiceState>>): ServiceStateContext {
        return ServiceStateContext(statesMap)
    }
}
